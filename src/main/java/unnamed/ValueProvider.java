/*
 * A generic provider interface whose get returns Object rather than T.
 */
package unnamed;

public interface ValueProvider<T> {
    Object get();
}
