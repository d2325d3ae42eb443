/*
 * An empty class that carries only the PublicApiMarker annotation.
 */
package unnamed

@PublicApiMarker
class EmptyMarker8
