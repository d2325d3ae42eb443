/*
 * A channel type that combines BufferedQueue with BroadcastQueue, plus two inner queue types that
 * each override only cancelInternal. receiveInternal walks a sequence of BufferedQueue receivers
 * and calls deliver on each in order, returning Unit when every call succeeds.
 */
package unnamed

import java.util.concurrent.CancellationException

class ReceiveChannelImpl<E> protected constructor() : BufferedQueue<E>(0), BroadcastQueue<E> {
  override fun registerSelectClause(select: SelectTarget<*>, element: Any?) {
    throw NullPointerException()
  }

  override fun offerInternal(element: Any?): Any? {
    throw NullPointerException()
  }

  override fun cancelInternal(cause: CancellationException?) {
    throw NullPointerException()
  }

  override fun closeInternal(cause: Throwable?): Boolean {
    throw NullPointerException()
  }

  override suspend fun receiveInternal(value: Any?): Any? {
    val receivers: Iterator<BufferedQueue<*>> = throw NullPointerException()
    // Receivers are served in iteration order, and the first deliver that returns false throws and
    // skips every receiver after it.
    while (receivers.hasNext()) {
      if (!receivers.next().deliver()) {
        throw NullPointerException()
      }
    }
    return Unit
  }

  override fun queueAddLastProhibited(): Boolean {
    throw NullPointerException()
  }

  override fun toString(): String {
    throw NullPointerException()
  }

  inner class ClosedReceive protected constructor() : BufferedQueue<E>(0) {
    override fun cancelInternal(cause: CancellationException?) {
      throw NullPointerException()
    }
  }

  inner class ReceiveBuffer protected constructor() : ConflatedQueue<E>(0, null) {
    override fun cancelInternal(cause: CancellationException?) {
      throw NullPointerException()
    }
  }
}
