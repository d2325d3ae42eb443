package unnamed

/**
 * A marker annotation for fields.
 */
@MustBeDocumented
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.BINARY)
@ReviewMarker
public annotation class FieldMarker2
