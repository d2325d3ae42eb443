/*
 * Shows the loading view, appends userCode to url as a query parameter and loads a bitmap on
 * Dispatchers.Default. It then swaps the loading view for the image that shows it.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LoadPosterBitmapLambda(
    private val loadingView: View,
    private val imageView: ImageView,
    private val url: String,
    private val userCode: String,
) {
    suspend fun invoke() {
        loadingView.visibility = View.VISIBLE
        imageView.visibility = View.GONE

        // Uses & when url already has a query, so "qr?a=1" becomes "qr?a=1&usercode=X", while "qr"
        // becomes "qr?usercode=X".
        val qrUrlWithCode = if (url.contains("?")) {
            "$url&usercode=$userCode"
        } else {
            "$url?usercode=$userCode"
        }

        // Only the load runs in Dispatchers.Default; the view changes after it run back in the caller's context.
        val bitmap = withContext(Dispatchers.Default) {
            BitmapLoader(qrUrlWithCode).load()
        }
        // If load throws, the exception propagates from here and the loading view stays visible.
        loadingView.visibility = View.GONE
        imageView.visibility = View.VISIBLE
        imageView.setImageBitmap(bitmap)
    }
}
