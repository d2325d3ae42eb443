/*
 * Attach-state listener that does nothing on attach. On detach, it calls the view's scroll-change
 * and layout-change listener removal methods with null.
 */
package unnamed

import android.view.View

class ViewDetachCleaner() : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
        v.viewTreeObserver.removeOnScrollChangedListener(null)
        v.removeOnLayoutChangeListener(null)
    }
}
