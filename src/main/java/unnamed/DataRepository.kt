/*
 * Declares a private, open subclass of UnusedMarker with no members of its own.
 */
package unnamed

private open class DataRepository : UnusedMarker()
