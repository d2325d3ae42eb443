package unnamed

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.suspendCancellableCoroutine

// Awaits every deferred value and returns their results in order; an empty collection gives an empty list
suspend fun <T> Collection<Deferred<T>>.awaitAll(): List<T> {
    if (isEmpty()) {
        return emptyList()
    }
    val deferreds = toTypedArray()
    val awaiter = ys(deferreds)
    return suspendCancellableCoroutine { cont ->
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            // Every deferred is started here, so lazily created ones also run.
            deferred.start()
            awaiter.a(cont).also { node -> node.p = deferred.invokeOnCompletion(node) }
        }
        val disposer = ys.b(nodes)
        for (node in nodes) {
            ys.a.r.set(node, disposer)
        }
        // If the continuation already completed while handlers were being registered, everything
        // is disposed at once. Otherwise disposal waits for cancellation.
        if (cont.isCompleted) {
            disposer.b()
        } else {
            cont.invokeOnCancellation(disposer)
        }
    }
}
