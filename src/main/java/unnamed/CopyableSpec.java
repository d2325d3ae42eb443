/*
 * Combines Spec with Cloneable in one interface that adds no methods.
 */
package unnamed;

public interface CopyableSpec extends Spec, Cloneable {
}
