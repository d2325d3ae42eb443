package unnamed

/**
 * A marker annotation for methods.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION)
public annotation class MethodMarker4
