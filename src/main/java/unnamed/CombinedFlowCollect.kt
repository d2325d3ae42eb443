/*
 * Builds one flow from each source whose supports check accepts the request, combines these flows
 * into a single flow and collects it into the downstream handler through an adapter.
 */
package unnamed

private suspend fun SourceOwner.collectCombined(
    request: ActionRequest,
    downstream: EventHandler,
) {
    val compatible = sources.filter { it.supports(request) }
    val flows =
        compatible
            .map { source -> ez1.c(SourceFlow(source, null)) }
    val merged = ih0.ap(flows).toTypedArray()
    ez1.g(CombinedFlow(merged))
        .collect(CollectorAdapter(downstream, request))
}
