/*
 * Suspend extension on FlowCollector2 that throws NullPointerException whenever it runs.
 */
package unnamed

internal val CollectorLambda: suspend FlowCollector2<Any>.() -> Unit = {
    throw NullPointerException()
}
