/*
 * Narrows a scope element to SubtypeElement: the element is returned cast when it is one,
 * otherwise null; a single shared INSTANCE is provided.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal class ToSubtypeFunction : Lambda<SubtypeElement?>(1), Function1<ScopeContext.Element, SubtypeElement?> {
    override fun invoke(it: ScopeContext.Element): SubtypeElement? = it as? SubtypeElement

    companion object {
        val INSTANCE = ToSubtypeFunction()
    }
}
