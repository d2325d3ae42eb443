package unnamed

/**
 * Annotation that may not be applied to any target; it is kept in class files.
 */
@Target()
@Retention(AnnotationRetention.BINARY)
public annotation class ExperimentalMarker
