package unnamed

import android.os.Looper

// Returns true when called from a thread other than the main thread
internal class OffMainThreadCheck : () -> Boolean {
    /**
     * Checked fresh on every call, with no cached result.
     */
    override fun invoke(): Boolean = !Looper.getMainLooper().isCurrentThread
}
