package com.quadevex.tv

import android.widget.Toast
import androidx.activity.OnBackPressedCallback

/**
 * Back handling for [MainActivity].
 *
 * - **Search**: returns to HOME.
 * - **Root destinations**: double-back-to-exit (closes app).
 * - **Elsewhere**: goes back in the NavController graph; when that is not possible,
 *   exits from the home fragment and otherwise returns to HOME.
 */
class MainBackPressCallback(
    private val activity: MainActivity,
) : OnBackPressedCallback(true) {

    /**
     * The checks run in order: ignore flag, search, root destinations, then the graph fallback. A
     * root destination never reaches the fallback.
     */
    override fun handleOnBackPressed() {
        val exitRunnable = activity.cleanupTask
        val handler = activity.mainHandler

        // A pending ignore flag consumes this back press.
        if (activity.ignoreNextBack) {
            activity.ignoreNextBack = false
            return
        }

        val navController = activity.navController
        val currentDest = navController.currentDestination?.id

        when {
            currentDest == R.id.searchFragment -> activity.navigateToSection(MainActivity.Section.HOME)

            currentDest in activity.topLevelDestinations -> {
                if (activity.backPressedOnce) {
                    // Second press — exit
                    handler.removeCallbacks(exitRunnable)
                    activity.finishAffinity()
                } else {
                    activity.backPressedOnce = true
                    Toast.makeText(activity, "Press back again to exit", Toast.LENGTH_SHORT).show()
                    // A second press before exitRunnable runs, within 2 seconds, exits the app.
                    handler.postDelayed(exitRunnable, 2000)
                }
            }

            // Try go back in graph
            !navController.popBackStack() -> {
                if (currentDest == R.id.homeFragment) {
                    activity.finishAffinity()
                } else {
                    activity.navigateToSection(MainActivity.Section.HOME)
                }
            }
        }
    }
}
