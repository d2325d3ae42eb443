/*
 * One-argument lambda class that takes a String and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class StringToUnitFunction : Function1<String, Unit>, Lambda<Unit>(0) {
    override fun invoke(value: String) = throw NullPointerException()
}
