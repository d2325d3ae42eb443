/*
 * Documented annotation for methods and constructors, visible at runtime, with a nested enum
 * naming two purity kinds: free of side effects, and deterministic.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Retention(RetentionPolicy.RUNTIME)
public @interface Pure {

    public enum PurityKind {
        SIDE_EFFECT_FREE,
        DETERMINISTIC
    }
}
