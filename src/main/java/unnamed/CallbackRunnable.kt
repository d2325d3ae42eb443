package unnamed

import com.quadevex.tv.MainActivity

/**
 * MainActivity's back-press reset (tag 22): ends the double-back-to-exit window.
 */
class CallbackRunnable(
    private val activity: MainActivity,
    private val tag: Int,
) : Runnable {
    override fun run() {
        activity.backPressedOnce = false
    }
}
