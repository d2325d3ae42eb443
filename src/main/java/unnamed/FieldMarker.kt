/*
 * A field-only annotation kept at source level, so it never reaches compiled classes.
 */
package unnamed

import kotlin.annotation.AnnotationRetention.SOURCE
import kotlin.annotation.AnnotationTarget.FIELD

@ReviewMarker
@NullabilityMarker
@MustBeDocumented
@DocumentedTarget
@Target(FIELD)
@Retention(SOURCE)
annotation class FieldMarker
