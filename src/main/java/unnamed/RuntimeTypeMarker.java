/*
 * Type-use annotation kept at runtime, so reflection on annotated types can read it, and listed in
 * generated Javadoc.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
@MetaQualifier
@CheckerQualifier
@Documented
@BetaMarker
public @interface RuntimeTypeMarker {
}
