/*
 * A private class whose create, invoke and invokeSuspend each throw NullPointerException, whatever
 * arguments they get.
 */
package unnamed

import kotlin.coroutines.Continuation

private class ThrowingSuspendLambda {
    fun create(value: Any?, completion: Continuation<*>?): Continuation<Unit> = throw NullPointerException()
    fun invoke(value: Any?, completion: Any?): Any? = throw NullPointerException()
    fun invokeSuspend(value: Any?): Any? = throw NullPointerException()
}
