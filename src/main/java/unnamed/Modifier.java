/*
 * Lists the twelve Java declaration modifiers in a fixed order, and ordinal comparisons follow
 * that order.
 */
package unnamed;

public enum Modifier {
    PUBLIC,
    PROTECTED,
    PRIVATE,
    ABSTRACT,
    DEFAULT,
    STATIC,
    FINAL,
    TRANSIENT,
    VOLATILE,
    SYNCHRONIZED,
    NATIVE,
    STRICTFP;

    Modifier() {
    }
}
