/*
 * Empty class with no members and no constructor parameters.
 */
package unnamed

class UnusedMarker2
