/*
 * Documented marker annotation without members, kept only in source and discarded at compile time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(value = RetentionPolicy.SOURCE)
public @interface ApiMarker {
}
