/*
 * Abstract base for reflective members that implements both AnnotatedElement and Member, with all
 * overridden methods final so subclasses cannot change them. Equality and hashing are built on the
 * TypeKey from getTypeKey. A static initializer probes for java.lang.reflect.AnnotatedType when
 * the class is initialized. The two nested subclasses fix the second type parameter: either to the
 * first one or to Object.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Member;

@ApiMarker
public abstract class AnnotatedMember<T, R> implements AnnotatedElement, Member {
    /**
     * Fixes R to T, for members whose second type equals their first.
     */
    public static class SameTypeBound<T> extends AnnotatedMember<T, T> {}
    /**
     * Fixes R to Object, for members whose second type is left open.
     */
    public static class ObjectBound<T> extends AnnotatedMember<T, Object> {}


    static {
        // Loading is attempted only for its side effect; the ClassNotFoundException is swallowed
        // so class initialization still succeeds on runtimes without AnnotatedType.
        try {
            Class.forName("java.lang.reflect.AnnotatedType");
        } catch (ClassNotFoundException e) { }
    }

    public TypeKey getTypeKey() {
        throw null;
    }

    @Override
    public String toString() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        // Any object that is not an AnnotatedMember, including null, falls through to false.
        if (other instanceof AnnotatedMember) {
            AnnotatedMember otherAnnotatedMember = (AnnotatedMember) other;
            // Members whose type keys differ are unequal; only members with matching keys go on to
            // further checks.
            if (this.getTypeKey().equals(otherAnnotatedMember.getTypeKey())) {
                throw null;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final <T extends Annotation> T getAnnotation(Class<T> annotationClass) {
        throw null;
    }

    @Override
    public final Annotation[] getAnnotations() {
        throw null;
    }

    @Override
    public final Annotation[] getDeclaredAnnotations() {
        throw null;
    }

    @Override
    public final boolean isAnnotationPresent(Class<? extends Annotation> annotation) {
        throw null;
    }

    @Override
    public final Class<?> getDeclaringClass() {
        throw null;
    }

    @Override
    public final int getModifiers() {
        throw null;
    }

    @Override
    public final String getName() {
        throw null;
    }

    @Override
    public final boolean isSynthetic() {
        throw null;
    }
}
