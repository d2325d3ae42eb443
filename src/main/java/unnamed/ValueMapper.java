/*
 * Single-method mapping interface whose apply takes and returns Object, so T and U are not
 * enforced by it.
 */
package unnamed;

public interface ValueMapper<T, U> {
    Object apply(Object value);
}
