/*
 * Empty Marker implementation that adds no state or behaviour.
 */
package unnamed;

public final class EmptyMarker4 implements Marker {
}
