/*
 * Marker interface adding no members beyond those of BaseMarker.
 */
package unnamed;

public interface ActivityScopedInterface extends BaseMarker {}
