/*
 * An open subclass of PlaceholderBase that adds no members of its own.
 */
package unnamed

internal open class EmptyPlaceholder2 : PlaceholderBase()
