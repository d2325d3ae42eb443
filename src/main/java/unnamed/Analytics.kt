package unnamed

import android.os.Bundle
import android.util.Log
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Usage events: sent to Firebase Analytics when a Firebase app is configured, always logged.
 */
object Analytics {
    fun logEvent(name: String, params: Map<String, Any?>) {
        Log.d("Analytics", "$name $params")
        val bundle = Bundle()
        for ((key, value) in params) {
            when (value) {
                null -> {}
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Double -> bundle.putDouble(key, value)
                else -> bundle.putString(key, value.toString())
            }
        }
        try {
            FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext).logEvent(name, bundle)
        } catch (e: IllegalStateException) {
            // No Firebase app configured: the event stays in the log only.
        }
    }
}
