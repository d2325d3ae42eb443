/*
 * Navigation listener for a NavController, invoked whenever the current destination and its
 * arguments change.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class DestinationChangeListener : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        throw NullPointerException()
    }
}
