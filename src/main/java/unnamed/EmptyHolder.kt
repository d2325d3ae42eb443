package unnamed

/**
 * Declares no members or state, so instances differ only by identity. Its type parameter matters
 * only at compile time.
 */
class EmptyHolder<T>
