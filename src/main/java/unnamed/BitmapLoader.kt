/*
 * Defers bitmap generation for the stored text until load, returning whatever generateQrBitmap
 * gives, null included.
 */
package unnamed

import android.graphics.Bitmap

internal class BitmapLoader(private val text: String) {
    suspend fun load(): Bitmap? {
        return text.generateQrBitmap()
    }
}
