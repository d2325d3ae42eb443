package unnamed

/**
 * Stores the value of an open result in [holder]. For a closed result it rethrows the
 * cause if there is one, else signals [receiver] and stores [ok4.c] in [holder].
 */
private class ReceiverRethrowLambda(
  private val holder: be5.h<Any?>,
  private val receiver: pd5<*>,
) {
    suspend fun invoke(result: ga0<*>) {
        val value = result.a
        val closed = value is ga0.c
        if (!closed) {
            holder.k = value
        }
        // A closed result with a cause rethrows it. Only a cause-free close stores ok4.c.
        if (closed) {
            val exception = ga0.a(value)
            if (exception != null) throw exception
            receiver.a(pd0())
            holder.k = ok4.c
        }
    }
}
