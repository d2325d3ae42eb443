/*
 * Coroutine context element holding a mutable attached flag, stored under whichever key it is
 * built with; the companion offers a shared Key2 instance.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SavedStateViewModel(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key) {

    companion object {
        @JvmField
        val key: Key2 = Key2()
    }

    var attached: Boolean = false

    class Key2 : CoroutineContext.Key<SavedStateViewModel>
}
