/*
 * An annotation for functions that is kept in the binary output but is not visible through
 * reflection.
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker2
