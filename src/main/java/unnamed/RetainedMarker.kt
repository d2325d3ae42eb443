/*
 * Documented annotation stored in compiled classes but not visible to reflection at runtime.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
annotation class RetainedMarker
