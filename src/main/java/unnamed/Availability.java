/*
 * Single-method interface whose isAvailable reports availability as a boolean.
 */
package unnamed;

public interface Availability {
    boolean isAvailable();
}
