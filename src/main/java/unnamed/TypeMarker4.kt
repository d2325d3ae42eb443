/*
 * Opt-in marker for classes; using a marked class requires opting in.
 */
package unnamed

@RequiresOptIn
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class TypeMarker4
