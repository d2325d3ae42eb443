/*
 * Function-reference object for SemaphoreConstants.createSegment: given an id and the previous
 * segment, it builds a new SemaphoreSegment with 0 as the third argument.
 */
package unnamed

internal object CreateSegmentReference : FunctionReferenceBase(2, SemaphoreConstants::class.java,
    "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
    1), Function2<Long, SemaphoreSegment, SemaphoreSegment> {
    override fun invoke(id: Long, prev: SemaphoreSegment): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}
