/*
 * Folds one element into an accumulated ScopeContext. A CopyableElement is first copied with
 * copyElement, and any other element is added as it is.
 */
package unnamed

import kotlin.jvm.internal.Lambda

internal object ContextCombiner : Lambda<ScopeContext>(2), Function2<ScopeContext, ScopeContext.Element, ScopeContext> {

    override operator fun invoke(context: ScopeContext, contextElement: ScopeContext.Element): ScopeContext {
        val accumulated = context
        val element = contextElement
        return if (element !is CopyableElement) {
            accumulated.plus(element)
        } else {
            // The copy joins the accumulated context, while the original element stays out of it.
            val extracted = element.copyElement()
            accumulated.plus(extracted)
        }
    }
}
