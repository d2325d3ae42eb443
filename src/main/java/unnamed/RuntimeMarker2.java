/*
 * Documented runtime-retained annotation with an empty target list, so it can appear only as an
 * element type inside other annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@NullableMarker
@QualifierMarker
@Target({})
public @interface RuntimeMarker2 {
}
