/*
 * Declares a documented annotation that is kept in class files but cannot be seen through runtime
 * reflection.
 */
package unnamed

import java.lang.annotation.Documented
import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

@NullabilityMarker
@Documented
@Retention(RetentionPolicy.CLASS)
@ReviewMarker
@ElementTypeMarker
public annotation class DeferredMarker
