/*
 * Restricted suspending lambda that takes an lv5 receiver accepting Path values plus a
 * continuation. create, invoke and invokeSuspend are its coroutine entry points. The file-level
 * suppression lets it extend the library-internal RestrictedSuspendLambda.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import java.nio.file.Path
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda

internal class PathFlowCollector : Function2<lv5<in Path>, Continuation<Unit>, Any?>, RestrictedSuspendLambda(0) {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = throw NullPointerException()
    override fun invoke(receiver: lv5<in Path>, continuation: Continuation<Unit>): Any? = throw NullPointerException()
    override fun invokeSuspend(result: Result<Any?>): Any? = throw NullPointerException()
}
