package unnamed

/**
 * Carries no state, and its type parameter matters only at compile time.
 */
class EmptyHolder<T>
