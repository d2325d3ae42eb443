/*
 * Declares a documented annotation, kept at runtime, that can be placed on any type use or type
 * parameter; it carries the lh6 meta-annotation itself.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@lh6
public @interface TypeAnnotation2 {
}
