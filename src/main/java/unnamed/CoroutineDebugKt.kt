/*
 * Holds a fixed mode flag. On first use it logs a marker with a fresh exception's stack, then
 * looks up two class names, using literal fallbacks if a lookup throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

object CoroutineDebugKt {
    @JvmField
    val MODE: Int = 0

    init {
        DebugLog.log(FrameMarker::class.java.simpleName, Exception())

        val baseName: String = try {
            BaseContinuationImpl::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlin.coroutines.jvm.internal.BaseContinuationImpl"
        }

        val coroutineName: String = try {
            CoroutineDebugKt::class.java.canonicalName
        } catch (e: Throwable) {
            "kotlinx.coroutines.internal.StackTraceRecoveryKt"
        }
    }
}
