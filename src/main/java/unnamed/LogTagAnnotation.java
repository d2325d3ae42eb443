/*
 * Source-only field annotation whose constant logTagField describes a String-typed field named
 * android_log_tag.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.SOURCE)
public @interface LogTagAnnotation {
    public static final FieldDescriptor logTagField = new FieldDescriptor("android_log_tag", String.class, false, 0);
}
