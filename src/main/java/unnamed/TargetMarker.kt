/*
 * Internal annotation kept in binaries that applies only to classes and functions.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@MustBeDocumented
internal annotation class TargetMarker
