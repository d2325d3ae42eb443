/*
 * A suspend function object that takes a FlowCollector of Unit and returns Unit.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SuspendFlowCollectorLambda : suspend (FlowCollector<Unit>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Unit>) {
        throw NullPointerException()
    }
}
