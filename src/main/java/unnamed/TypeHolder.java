/*
 * Container for two empty final nested classes, TypeOne and TypeTwo, told apart only by type.
 */
package unnamed;

public final class TypeHolder {
    public static final class TypeOne {
    }

    public static final class TypeTwo {
    }
}
