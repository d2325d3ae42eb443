/*
 * A Glide target that hands a backdrop bitmap to whichever screen created it. Each constructor
 * fills exactly one fragment field and leaves the other null, so each callback's safe-call chain
 * reaches only that screen.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quadevex.tv.BrowseFragment
import com.quadevex.tv.ContentDetailsFragment

/**
 * Puts a loaded backdrop behind a screen: the details screen's parallax cover, or the browse
 * screen's window background. A failed load shows the request's error drawable instead.
 */
class BackdropTarget : CustomTarget<Bitmap> {
    private val detailsFragment: ContentDetailsFragment?
    private val browseFragment: BrowseFragment?

    constructor(fragment: ContentDetailsFragment) : super() {
        detailsFragment = fragment
        browseFragment = null
    }

    /**
     * The browse variant passes an explicit target size to Glide, while the details variant's
     * no-arg CustomTarget loads at the original size.
     */
    constructor(width: Int, height: Int, fragment: BrowseFragment) : super(width, height) {
        detailsFragment = null
        browseFragment = fragment
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        detailsFragment?.mDetailsBackground?.coverBitmap = resource
        browseFragment?.backgroundManager?.setBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Without an error drawable, the screen keeps whatever backdrop it already shows.
        if (errorDrawable == null) return
        detailsFragment?.mDetailsBackground?.coverBitmap = errorDrawable.toBitmap()
        browseFragment?.backgroundManager?.drawable = errorDrawable
    }

    /**
     * Drops the bitmap when Glide clears the request, so the screen stops holding a resource Glide
     * may reuse.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        detailsFragment?.mDetailsBackground?.coverBitmap = null
        browseFragment?.backgroundManager?.drawable = placeholder
    }
}
