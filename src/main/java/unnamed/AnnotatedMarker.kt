/*
 * An empty class with no members; its only content is the TypeMarker annotation placed on it.
 */
package unnamed

@TypeMarker
class AnnotatedMarker
