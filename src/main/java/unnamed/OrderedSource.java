/*
 * Interface that extends SortedMarker and adds no members of its own.
 */
package unnamed;

public interface OrderedSource extends SortedMarker {
}
