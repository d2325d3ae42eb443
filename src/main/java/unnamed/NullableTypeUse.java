/*
 * A documented marker annotation with no elements, retained at runtime, allowed only where Java
 * permits type-use annotations.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE_USE)
@QualifierMarker
public @interface NullableTypeUse {}
