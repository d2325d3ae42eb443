/*
 * Opens the private whats_new_prefs SharedPreferences through the given activity when constructed,
 * and exposes it as prefs.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.quadevex.tv.MainActivity

class WhatsNewPreferences(activity: MainActivity) {
    val prefs: SharedPreferences = activity.getSharedPreferences("whats_new_prefs", Context.MODE_PRIVATE)

    companion object
}
