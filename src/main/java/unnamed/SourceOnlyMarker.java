/*
 * Annotation with no members, kept only in source, whose empty target list means it cannot
 * annotate any declaration directly.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(value= RetentionPolicy.SOURCE)
@QualifierMarker
@Target(value= {})
public @interface SourceOnlyMarker {
}
