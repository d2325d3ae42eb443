/*
 * One-argument lambda class that maps any nullable value to a Boolean.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ObjectToBooleanFunction : Function1<Any?, Boolean>, Lambda<Boolean>(0) {
    override fun invoke(value: Any?) = throw NullPointerException()
}
