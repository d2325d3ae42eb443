/*
 * An internal class with no members, state or behaviour of its own.
 */
package unnamed

internal class EmptyMarker2
