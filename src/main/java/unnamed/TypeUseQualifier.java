/*
 * Runtime-retained, documented annotation for type uses and type parameters, meta-annotated both
 * as a javax.annotation.meta TypeQualifier and with QualifierMarker.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.annotation.meta.TypeQualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER}) @TypeQualifier
@QualifierMarker
public @interface TypeUseQualifier {}
