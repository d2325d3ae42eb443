/*
 * A marker annotation for methods, kept at runtime and in generated docs, and itself annotated
 * with DelicateMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@DelicateMarker
public @interface MethodMarker3 {}
