/*
 * Marker annotation kept in compiled class files but not visible to runtime reflection.
 */
package unnamed

@Retention(value = AnnotationRetention.BINARY)
public annotation class ConfigAnnotation {
    companion object
}
