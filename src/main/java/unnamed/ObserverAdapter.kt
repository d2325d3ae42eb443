/*
 * Every member throws NullPointerException except equals. equals returns false for anything that
 * is not both a Callback and a FunctionAdapter, and throws otherwise.
 */
package unnamed

import kotlin.jvm.internal.FunctionAdapter

private class CallbackObserverAdapter : Callback, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = throw NullPointerException()

    override fun onResult(e: Any?) {
        throw NullPointerException()
    }

    override fun equals(other: Any?): Boolean {
        if (other is Callback) {
            if (other is FunctionAdapter) {
                throw NullPointerException()
            }
            return false
        }
        return false
    }

    override fun hashCode(): Int = throw NullPointerException()
}
