/*
 * Documented source-only annotation with an empty target list, usable only as an element type
 * inside other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.SOURCE)
@QualifierMarker
@Target({})
public @interface SourceOnlyMarker2 {
}
