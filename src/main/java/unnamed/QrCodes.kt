package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

/** Size in pixels of the QR codes on the sign-in dialogs. */
const val QR_CODE_SIZE = 512

/** This text as a black-on-white QR code of [size]×[size] pixels, or null when it can't be encoded. */
fun String.generateQrBitmap(size: Int = QR_CODE_SIZE): Bitmap? {
    val matrix = try {
        QRCodeWriter().encode(this, BarcodeFormat.QR_CODE, size, size, mapOf(EncodeHintType.MARGIN to 1))
    } catch (e: WriterException) {
        return null
    } catch (e: IllegalArgumentException) {
        return null
    }
    val pixels = IntArray(size * size) { if (matrix.get(it % size, it / size)) Color.BLACK else Color.WHITE }
    return Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888)
}
