/*
 * Package-private class implementing ServiceMarker; it declares no members of its own.
 */
package unnamed;

final class MarkerHandle implements ServiceMarker {
}
