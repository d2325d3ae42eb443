/*
 * A package-private marker annotation with no elements, retained at runtime and allowed only on
 * type declarations.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@RetainedAnnotation
@InternalAnnotation
@NonnullElementsByDefault
@interface ServiceMarker {}
