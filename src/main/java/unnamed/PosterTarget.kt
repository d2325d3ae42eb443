/*
 * Glide target that puts the loaded, failed or cleared image into the details row and then marks
 * every item of the fragment's adapter as changed, so the presenter binds the new drawable.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.DetailsOverviewRow
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadevex.tv.ContentDetailsFragment

/** Shows the loaded poster (or the request's error drawable) in the details row and redraws the row. */
class PosterTarget(
    width: Int,
    height: Int,
    private val row: DetailsOverviewRow,
    private val fragment: ContentDetailsFragment,
) : CustomTarget<Drawable>(width, height) {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        show(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // With no error drawable the row keeps what it already shows.
        if (errorDrawable != null) show(errorDrawable)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // On clear the row takes the placeholder, possibly null, so it no longer holds the cleared
        // drawable.
        row.imageDrawable = placeholder
        (fragment.adapter as? ArrayObjectAdapter)?.let { it.notifyArrayItemRangeChanged(0, it.size()) }
    }

    private fun show(drawable: Drawable) {
        row.imageDrawable = drawable
        (fragment.adapter as? ArrayObjectAdapter)?.let { it.notifyArrayItemRangeChanged(0, it.size()) }
    }
}
