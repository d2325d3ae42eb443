package unnamed

/**
 * Lambda stub over a collector and an array of values; invoking it throws NullPointerException.
 */
class ArrayCombineLambda protected constructor() {
    /**
     * The throw comes first, so the collector never receives a value.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        throw NullPointerException()
    }
}
