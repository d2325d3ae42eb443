/*
 * An annotation for classes that is kept only in source, not in compiled output.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@NullabilityMarker
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@DocumentedTarget
@PublicApiMarker
annotation class TypeDeclMarker
