/*
 * An internal class with no members, so its instances carry no state.
 */
package unnamed

internal class UnusedMarker
