/*
 * Calls block directly with receiver and coroutine, and turns a thrown exception into bl0(t,
 * false). A suspension, or a db3.b state from coroutine.bb, returns COROUTINE_SUSPENDED. A bl0
 * state rethrows its a, and any other state is returned through db3.a.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

object UndispatchedCoroutineRunner {
    fun runUndispatched(
        coroutine: lr5,
        receiver: lr5,
        block: Function2<Any?, Any?, Any?>,
    ): Any? {
        val result = try {
            block(receiver, coroutine)
        } catch (t: Throwable) {
            bl0(t, false)
        }
        if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        val state = coroutine.bb(result)
        if (state === db3.b) return COROUTINE_SUSPENDED
        if (state is bl0) throw state.a
        return db3.a(state)
    }
}
