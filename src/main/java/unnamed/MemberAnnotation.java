/*
 * Runtime-retained annotation with no elements, usable on fields, methods and parameters, and
 * tagged with three meta-annotations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
@RuntimeMarker
@AnnotationQualifier
@ElementMarker
@interface MemberAnnotation {
}
