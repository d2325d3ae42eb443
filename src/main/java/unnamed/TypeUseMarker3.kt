/*
 * A source-only annotation applied to type uses and discarded at compilation.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@NullabilityMarker
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.TYPE)
@DocumentedTarget
annotation class TypeUseMarker3
