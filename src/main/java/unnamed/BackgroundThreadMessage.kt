/*
 * Builds the error text for a call that needed a background thread, naming the current thread.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object BackgroundThreadMessage : Function0<String>, Lambda<String>(0) {
    override fun invoke() = "Must be called on a background thread, was called on ${ThreadUtils.currentThreadName()}."
}
