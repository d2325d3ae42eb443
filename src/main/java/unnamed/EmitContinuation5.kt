/*
 * Emits a single null value into the given EmitterCollector and returns when emit does.
 */
package unnamed

internal suspend fun EmitContinuation5(flow: EmitterCollector) {
    flow.emit(null)
}
