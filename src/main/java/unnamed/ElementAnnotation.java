/*
 * Declares a documented qualifier annotation retained at runtime, with a nested Adapter
 * implementation that declares no members of its own.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@QualifierType
@CheckedQualifier
public @interface ElementAnnotation {

  class ElementAnnotationAdapter implements Adapter<ElementAnnotation> {}
}
