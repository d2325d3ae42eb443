/*
 * An empty subclass of g45 that passes itself as the type argument.
 */
package unnamed

class SelfBoundMarker : g45<SelfBoundMarker>()
