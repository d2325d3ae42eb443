/*
 * Final Marker implementation without fields or methods, distinct only by type.
 */
package unnamed;

public final class EmptyCallbackB implements Marker {
}
