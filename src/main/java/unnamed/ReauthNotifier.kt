package unnamed

import android.widget.Toast
import com.quadevex.tv.QuadevexApp
import com.quadevex.tv.data.repository.RealDebridAuthEvent
import com.quadevex.tv.data.repository.TraktAuthEvent

/**
 * Posted to the main thread when a sign-in must be repeated: tag 3 for Real-Debrid, 4 for Trakt.
 * Shows the reason in a long toast.
 */
internal class ReauthNotifier(
    private val app: QuadevexApp,
    private val event: Any,
    private val tag: Int,
) : Runnable {
    override fun run() {
        val reason = when (event) {
            is RealDebridAuthEvent.ReauthRequired -> event.reason
            is TraktAuthEvent.ReauthRequired -> event.reason
            else -> return
        }
        val service = if (tag == 4) "Trakt" else "Real-Debrid"
        Toast.makeText(app, "$service: $reason", Toast.LENGTH_LONG).show()
    }
}
