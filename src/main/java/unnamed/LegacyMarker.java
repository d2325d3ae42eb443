/*
 * Deprecated, package-private interface with no members; any use draws a deprecation warning.
 */
package unnamed;

@Deprecated
interface LegacyMarker {
}
