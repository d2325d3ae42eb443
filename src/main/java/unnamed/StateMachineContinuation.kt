package unnamed

/**
 * Prepares the holder, then builds its result on the immediate main dispatcher and stores it.
 */
suspend fun ResultHolder.completionResult(): ResultValue {
    prepare()
    val value = withContext(MainDispatcherLoader.dispatcher.immediate) {
        createResult()
    }
    // result is set only after createResult returns on the immediate main dispatcher.
    result = value
    return value
}
