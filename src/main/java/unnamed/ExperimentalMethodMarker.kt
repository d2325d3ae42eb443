/*
 * Annotation for functions and constructors, kept only in source and absent at runtime.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class ExperimentalMethodMarker
