/*
 * Channel-flow transform that passes the upstream flow's values through unchanged by collecting
 * the flow straight into the downstream collector.
 */
package unnamed

public class CollectingTransform<T>
public constructor(
    flow: Flow<T>,
    context: ScopeContext,
    capacity: Int,
    onBuffer: OverflowPolicy
) : ChannelFlowTransform<T, T>(flow, context, capacity, onBuffer) {

   /**
    * Returns a new instance over the same upstream flow with the given context, capacity and
    * overflow policy.
    */
   public override fun create(
       context: ScopeContext,
       capacity: Int,
       onBuffer: OverflowPolicy
   ) = CollectingTransform(flow, context, capacity, onBuffer)
   override suspend fun collectTo(downstream: FlowCollector2<T>) =
        flow.collect(downstream)
}
