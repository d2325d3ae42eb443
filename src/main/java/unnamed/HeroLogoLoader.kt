/*
 * Switches between a title's logo image and its text title: load shows the logo view and hides the
 * text, and a failed load or a clear reverses that.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.quadevex.tv.data.remote.ServiceEndpoints
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

/** The hero's title logo; the title text shows instead while there is no logo. */
class HeroLogoLoader(
    private val lifecycleOwner: LifecycleOwner,
    private val logoView: ImageView,
    private val fallbackTextView: TextView,
) {
    /**
     * A null or blank url goes straight to clear, so the text title shows.
     */
    fun load(url: String?) {
        if (url.isNullOrBlank()) {
            clear()
            return
        }
        // Switched before the request finishes, so while loading the logo view is shown and the
        // text stays hidden unless the load fails.
        fallbackTextView.visibility = View.GONE
        logoView.visibility = View.VISIBLE
        Glide.with(logoView).load(ServiceEndpoints.resolve(url)).transition(DrawableTransitionOptions.withCrossFade(200)).into(object : DrawableImageViewTarget(logoView) {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                logoView.visibility = View.GONE
                fallbackTextView.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Cancels any pending logo request for the view, then shows the text title.
     */
    fun clear() {
        Glide.with(logoView).clear(logoView)
        logoView.visibility = View.GONE
        fallbackTextView.visibility = View.VISIBLE
    }

    fun release() = clear()
}
