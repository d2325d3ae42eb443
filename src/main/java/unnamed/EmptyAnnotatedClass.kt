/*
 * An empty final class with no body, marked only by TypeMarker.
 */
package unnamed

@TypeMarker
public final class EmptyAnnotatedClass
