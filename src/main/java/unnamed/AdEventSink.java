/*
 * Public interface that adds no members beyond the SortedMarker interface it extends.
 */
package unnamed;

public interface AdEventSink extends SortedMarker {
}
