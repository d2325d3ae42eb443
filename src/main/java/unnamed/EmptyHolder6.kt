/*
 * Open subclass of HolderBase that adds no members of its own.
 */
package unnamed

internal open class EmptyHolder6 : HolderBase() {
}
