/*
 * Generic interface with no members, only an empty companion object.
 */
package unnamed

interface Marker<T> {
    companion object
}
