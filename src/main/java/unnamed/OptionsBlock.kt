package unnamed

import androidx.navigation.NavOptionsBuilder
import com.quadevex.tv.MainActivity

/**
 * Navigation options for MainActivity's top-level sections (tag 3): one copy of each section, and
 * the back stack cut back to the graph's start so sections do not pile up.
 */
class OptionsBlock(
    private val activity: MainActivity,
    private val tag: Int,
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.launchSingleTop = true
        builder.popUpTo(activity.navController.graph.startDestinationId)
    }
}
