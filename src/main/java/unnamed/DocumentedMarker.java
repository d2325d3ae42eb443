/*
 * Runtime-retained, documented annotation with no elements, itself annotated with QualifierMeta.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierMeta
public @interface DocumentedMarker {}
