package unnamed

/**
 * Flow that emits null to its collector and then throws NullPointerException.
 */
class CollectorWrapper : Flow<Any?> {
    public override suspend fun collect(collector: FlowCollector<Any?>) {
        // Emission comes first, so the collector receives null before the exception.
        collector.emit(null)
        throw NullPointerException()
    }
}
