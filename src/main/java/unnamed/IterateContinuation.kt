package unnamed

// Runs every step in turn, suspending while each one executes.
private suspend fun iterateContinuation(iterator: Iterator<Step>) {
    // Steps run strictly in order; the next one starts only after the previous execute returns.
    while (iterator.hasNext()) {
        val step = iterator.next()
        step.execute()
    }
}
