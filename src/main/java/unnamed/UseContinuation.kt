package unnamed

/**
 * Returns the only element of [iterator], or null if it has none or more than one.
 */
internal suspend fun <E> UseContinuation(resource: Resource, iterator: ResourceIterator<E>): E? {
    val result: E?
    try {
        result = when {
            iterator.hasNext() -> {
                val element = iterator.next()
                when {
                    // A second element makes the result null.
                    iterator.hasNext() -> null
                    else -> element
                }
            }
            else -> null
        }
    } catch (e: Throwable) {
        // On failure the resource is cancelled with the error, which is then rethrown.
        cancelConsumed(resource, e)
        throw e
    }
    resource.cancel(null)
    return result
}
