package unnamed

/**
 * Declares no members or state, so instances differ only by identity.
 */
class EmptyHolder
