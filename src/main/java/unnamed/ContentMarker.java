/*
 * Interface that extends SortedMarker and declares nothing further.
 */
package unnamed;

public interface ContentMarker extends SortedMarker {}
