/*
 * Type-use annotation with source retention: the compiler drops it, so it never reaches class
 * files or reflection.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@NullableMarker
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@TypeQualifier
@Documented
@Retention(RetentionPolicy.SOURCE)
@ApiOnly
public @interface TypeUseMarker4 {
}
