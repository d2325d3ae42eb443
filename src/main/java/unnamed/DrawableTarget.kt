package unnamed

import android.graphics.drawable.Drawable

class DrawableTarget(
    private val requestId: Long,
    private val owner: ImageHolder,
    private val placeholder: Drawable?
) : wv0<Drawable>() {
    /**
     * Results from a superseded request are dropped. Only the request whose id equals
     * owner.activeRequestId may set the image.
     */
    override fun f(resource: Drawable, transition: tt6<in Drawable>?) {
        if (requestId != owner.activeRequestId) return
        owner.setImage(resource)
    }

    /**
     * A null drawable falls back to the placeholder given at construction.
     */
    override fun h(drawable: Drawable?) {
        if (requestId != owner.activeRequestId) return
        owner.setImage(drawable ?: placeholder)
    }

    override fun k(drawable: Drawable?) {
        if (requestId != owner.activeRequestId) return
        owner.setImage(drawable ?: placeholder)
    }
}
