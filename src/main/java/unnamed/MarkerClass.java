/*
 * Empty final class with three marker annotations that implements MarkerInterface and has no
 * members.
 */
package unnamed;

@TypeMarker
@ClassMarker
@MultiTargetMarker
public final class MarkerClass implements MarkerInterface {
}
