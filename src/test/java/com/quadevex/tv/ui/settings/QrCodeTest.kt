package com.quadevex.tv.ui.settings

import android.graphics.Color
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.QR_CODE_SIZE
import unnamed.generateQrBitmap

/** The sign-in dialogs' QR code: a square black-on-white bitmap of the verification address. */
@RunWith(RobolectricTestRunner::class)
class QrCodeTest {
    @Test fun verificationUrlBecomesBlackOnWhiteQrBitmap() {
        val bitmap = "https://example.com/device?code=ABCD1234".generateQrBitmap()
        assertNotNull(bitmap)
        bitmap!!
        assertEquals(QR_CODE_SIZE, bitmap.width)
        assertEquals(QR_CODE_SIZE, bitmap.height)
        val colors = (0 until QR_CODE_SIZE step 4).flatMap { x -> (0 until QR_CODE_SIZE step 4).map { y -> bitmap.getPixel(x, y) } }.toSet()
        assertEquals(setOf(Color.BLACK, Color.WHITE), colors)
        // The quiet zone around the code is light.
        assertEquals(Color.WHITE, bitmap.getPixel(0, 0))
    }
}
