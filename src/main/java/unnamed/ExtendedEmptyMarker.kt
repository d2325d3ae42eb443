/*
 * An open internal subclass of EmptyMarker that adds no members.
 */
package unnamed

internal open class ExtendedEmptyMarker : EmptyMarker() {}
