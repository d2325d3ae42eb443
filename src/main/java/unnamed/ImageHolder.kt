/*
 * Shows one backdrop at a time with a cross-fade, skips repeats of the URL already shown, and
 * warms Glide's cache for upcoming backdrops. show does the work, and showBackdrop and load are
 * aliases of it.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.data.remote.ServiceEndpoints

/** The hero backdrop behind a TV screen, cross-faded from one title to the next. */
class ImageHolder(
    private val lifecycleOwner: LifecycleOwner,
    private val ambientBackdropView: ImageView,
    private val ambientOverlayView: View,
) {
    val imageView: ImageView get() = ambientBackdropView
    /**
     * The last URL passed to show, null or blank included; it is used only to skip a repeat.
     */
    private var shownUrl: String? = null

    fun show(url: String?, placeholder: Drawable?) {
        // Only a non-null repeat is skipped: show("a.jpg", p) twice loads once, while show(null,
        // p) twice clears and sets the placeholder both times.
        if (url != null && url == shownUrl) return
        shownUrl = url
        ambientOverlayView.visibility = View.VISIBLE
        if (url.isNullOrBlank()) {
            Glide.with(imageView).clear(imageView)
            imageView.setImageDrawable(placeholder)
            return
        }
        // The current drawable, if any, serves as the placeholder, so the old backdrop stays until
        // the new one cross-fades in over 400 ms. The given placeholder appears on error.
        Glide.with(imageView)
            .load(ServiceEndpoints.resolve(url))
            .placeholder(imageView.drawable ?: placeholder)
            .error(placeholder)
            .transition(DrawableTransitionOptions.withCrossFade(400))
            .into(imageView)
    }

    fun showBackdrop(url: String?, placeholder: Drawable?) = show(url, placeholder)

    fun load(url: String?, placeholder: Drawable?) = show(url, placeholder)

    /** Fetches the backdrops of the titles the hero shows next, so they appear without a wait. */
    fun setHeroItems(items: List<ContentItem>) {
        // Null and blank backdrop URLs are dropped before preloading.
        items.mapNotNull { it.backdropUrl?.takeIf(String::isNotBlank) }.forEach {
            Glide.with(imageView).load(ServiceEndpoints.resolve(it)).preload()
        }
    }
}
