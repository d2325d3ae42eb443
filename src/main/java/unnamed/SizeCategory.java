/*
 * Five size categories, declared in the order SMALL, MEDIUM, LARGE, FULL, NONE.
 */
package unnamed;

public enum SizeCategory {
    SMALL, MEDIUM, LARGE, FULL, NONE
}
