/*
 * Renders a type projection as text. A star projection becomes "*"; other projections get an "in "
 * or "out " prefix when their variance calls for one.
 */
package unnamed

import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

internal class ProjectionRenderer(private val renderer: TypeRenderer) : (KTypeProjection) -> CharSequence {

    override fun invoke(projection: KTypeProjection): CharSequence {
        val variance = projection.variance ?: return "*"
        val typeRenderer = projection.type as? TypeRenderer
        // A TypeRenderer type is rendered with lowerRendering = true; any other type falls back to
        // its string form.
        val typeAsString = typeRenderer?.render(lowerRendering = true) ?: "${projection.type}"

        return when (variance) {
            KVariance.INVARIANT -> typeAsString
            KVariance.IN -> "in $typeAsString"
            KVariance.OUT -> "out $typeAsString"
        }
    }
}
