/*
 * Documented, source-only marker annotation that may be placed only on fields.
 */
package unnamed

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(
    allowedTargets = [
        AnnotationTarget.FIELD
    ]
)
annotation class FieldOnlyMarker
