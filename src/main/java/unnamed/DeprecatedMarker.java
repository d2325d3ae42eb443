/*
 * Empty final class marked deprecated, so it cannot be subclassed.
 */
package unnamed;

@Deprecated
public final class DeprecatedMarker {
}
