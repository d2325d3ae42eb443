/*
 * Type-use qualifier for types and type parameters, kept at runtime and also marked as the default
 * qualifier and with ApiOnly.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@TypeQualifier
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
@DefaultQualifier
@SubtypeQualifier
@ApiOnly
@QualifierMeta
public @interface TypeNullable {
}
