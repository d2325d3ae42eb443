/*
 * One-argument lambda class that takes any nullable value and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ObjectToUnitFunction : Function1<Any?, Unit>, Lambda<Unit>(0) {
    override fun invoke(value: Any?) = throw NullPointerException()
}
