/*
 * Documented annotation for classes, kept only in source and absent at runtime.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.CLASS)
@MustBeDocumented
annotation class ExperimentalMarker2
