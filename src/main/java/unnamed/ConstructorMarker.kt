/*
 * An annotation for constructors, kept in class files but not visible at runtime.
 */
package unnamed

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@NullabilityMarker
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CONSTRUCTOR)
@DocumentedTarget
annotation class ConstructorMarker
