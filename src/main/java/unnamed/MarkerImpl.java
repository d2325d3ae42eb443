/*
 * Provides a final implementation of Marker that declares no members.
 */
package unnamed;

public final class MarkerImpl implements Marker {
}
