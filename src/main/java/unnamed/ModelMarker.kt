/*
 * Internal annotation stored in binaries but hidden from reflection, itself marked with
 * AnnotationMarker and PublicApiMarker.
 */
package unnamed

@Retention(AnnotationRetention.BINARY)
@MustBeDocumented
@AnnotationMarker
@PublicApiMarker
internal annotation class ModelMarker
