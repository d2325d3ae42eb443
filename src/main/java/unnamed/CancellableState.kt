/*
 * Holds an integer state changed only through a shared atomic field updater; cancel moves state 0
 * to 2, leaves states 1 to 3 unchanged, and throws IllegalStateException for any other value.
 */
package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

internal class CancellableState : CancellationCallback {
  // Read and written only through stateUpdater.
  @Volatile
  private var `_state$volatile`: Int = 0

  override fun cancel(e: Throwable) {
    var curState: Int
    do {
      curState = stateUpdater.get(this)
      when (curState) {
        // A failed swap means another thread changed the state first, so the loop rereads it and
        // decides again.
        0 -> if (stateUpdater.compareAndSet(this, curState, 2)) {
          return
        }
        1, 2, 3 -> return
        else -> throw IllegalStateException("Illegal state $curState".toString())
      }
    } while (true)
  }

  companion object {
    @JvmField
    val stateUpdater: AtomicIntegerFieldUpdater<CancellableState> =
            AtomicIntegerFieldUpdater.newUpdater(
                    CancellableState::class.java, "_state\$volatile")
  }
}
