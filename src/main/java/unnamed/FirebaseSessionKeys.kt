package unnamed

import android.util.Base64

/**
 * Names of the Firebase session data and settings stores, scoped by the Base64-encoded process name.
 */
object FirebaseSessionKeys {
    @JvmField
    val dataKey: String

    @JvmField
    val settingsKey: String

    init {
        val bytes = currentProcessName().toByteArray(Charsets.UTF_8)
        // URL_SAFE and NO_WRAP keep '/', '+' and line breaks out of the store names.
        val encoded = Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
        dataKey = "firebase_session_${encoded}_data"
        settingsKey = "firebase_session_${encoded}_settings"
    }
}
