/*
 * Dispatches a back event: it walks the owner's callbacks from last to first, records the first
 * enabled one as the owner's active callback and passes the event to it.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class OnBackPressedHandler(val owner: BackDispatcher) : Lambda<Unit>(1), Function1<BackEventData, Unit> {

    override operator fun invoke(backEvent: BackEventData) {
        var cancellable: BackCallback? = null
        val iterator: ListIterator<BackCallback> = owner.callbacks.listIterator(owner.callbacks.size)
        // Last enabled callback wins
        while (iterator.hasPrevious()) {
            val element: BackCallback = iterator.previous()
            if (element.isEnabled) {
                cancellable = element
                break
            }
        }
        // This is assigned even when nothing is enabled, so an earlier active callback is cleared
        // to null.
        owner.activeCallback = cancellable
        if (cancellable != null) {
            cancellable.handleBackEvent(backEvent)
        }
    }
}
