/*
 * Declares a BaseMapping specialization whose keys are Comparable values and whose values are
 * plain Objects.
 */
package unnamed;

class ComparableToObjectMap extends BaseMapping<Comparable<?>, Object> {
}
