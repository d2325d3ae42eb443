/*
 * Runtime-retained annotation for fields, parameters and local variables, itself carrying
 * MetaMarker; reflection can read it on fields and parameters but not on local variables.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.PARAMETER, ElementType.LOCAL_VARIABLE})
@MetaMarker
public @interface VariableMarker {
}
