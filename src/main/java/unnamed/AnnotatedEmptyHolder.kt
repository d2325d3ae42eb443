/*
 * An empty final class with no members, carrying only the ClassMarker annotation.
 */
package unnamed

@ClassMarker
public final class AnnotatedEmptyHolder {}
