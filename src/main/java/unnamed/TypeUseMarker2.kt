/*
 * Source-only annotation that may be applied only where a type is used.
 */
package unnamed

@Retention(AnnotationRetention.SOURCE)
@Target(
    allowedTargets = [
        AnnotationTarget.TYPE
    ]
)
public annotation class TypeUseMarker2
