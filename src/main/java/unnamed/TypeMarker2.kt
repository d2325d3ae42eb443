/*
 * Generic interface with no members; it only nests the empty BuilderTypeParameter class.
 */
package unnamed

interface TypeMarker2<T> {
    class BuilderTypeParameter
}
