/*
 * Declares an annotation with no members that is kept in class files but not visible through
 * reflection.
 */
package unnamed

@NullabilityMarker
@Retention(AnnotationRetention.BINARY)
@Target
@DocumentedTarget
annotation class MarkerAnnotation
