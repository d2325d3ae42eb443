/*
 * Empty final implementation of Marker with no members of its own.
 */
package unnamed;

public final class BlankMarker implements Marker {
}
