/*
 * A two-argument fold step that ignores the element and returns the count plus one.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object IncrementFunction : Lambda<Int>(2), Function2<Int, ScopeContext.Element, Int> {
    override fun invoke(count: Int, element: ScopeContext.Element): Int {
        return count + 1
    }
}
