/*
 * Glide target that passes results to an ImageHolder only while its requestId still equals
 * owner.activeRequestId. All three callbacks check this, so a late result from a superseded load
 * is dropped instead of overwriting a newer image.
 */
package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class DrawableTarget(
    private val requestId: Long,
    private val owner: ImageHolder,
    private val placeholder: Drawable?
) : CustomTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if (requestId != owner.activeRequestId) return
        owner.setImage(resource)
    }

    override fun onLoadFailed(drawable: Drawable?) {
        if (requestId != owner.activeRequestId) return
        // Glide may pass null here, so the constructor's placeholder, which may itself be null, is
        // used instead.
        owner.setImage(drawable ?: placeholder)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        if (requestId != owner.activeRequestId) return
        owner.setImage(drawable ?: placeholder)
    }
}
