package unnamed

import com.quadevex.tv.MainActivity
import com.quadevex.tv.R

/**
 * Posted by MainActivity when the stored last-seen version is older (tag 17): shows the What's New
 * dialog, and records this version as seen when it closes or when there is nothing to show.
 */
class DelayedRunnable(
    private val tag: Int,
    private val activity: MainActivity,
    private val preferences: WhatsNewPreferences,
) : Runnable {
    override fun run() {
        val markSeen = { preferences.prefs.edit().putInt("last_seen_version", 1000703).apply() }
        val items = activity.resources.getStringArray(R.array.changelog_items).toList()
        if (items.isEmpty()) {
            markSeen()
        } else {
            WhatsNewDialog(activity, items, markSeen).show()
        }
    }
}
