/*
 * Documented type-use qualifier for types and type parameters, kept at runtime and marked as a
 * subtype qualifier, with no members.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifier
@Documented
@Retention(value = RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@SubtypeQualifier
@QualifierMeta
public @interface TypeNonNull {
}
