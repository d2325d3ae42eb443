package com.quadevex.tv

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppPreferences
import unnamed.CallbackRunnable
import unnamed.DelayedRunnable
import unnamed.MainBackPressedCallback
import unnamed.NavigationItem
import unnamed.OptionsBlock
import unnamed.na3
import unnamed.pp1
import unnamed.xf2

@AndroidEntryPoint
class MainActivity : FragmentActivity() {

    lateinit var navController: pp1

    var backPressedOnce = false

    val mainHandler = Handler(Looper.getMainLooper())
    val cleanupTask = CallbackRunnable(this, 22)

    val topLevelDestinations = setOf(
        R.id.homeFragment,
        R.id.moviesFragment,
        R.id.tvShowsFragment
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.o.value as pp1

        onBackPressedDispatcher.addCallback(this, MainBackPressedCallback(this))

        // Runs once per new version code, after a short delay, using the
        // stored last-seen version code as the gate.
        val changelogPrefs = AppPreferences(this)
        val latestVersionCode = 1000222
        val lastShownVersionCode = changelogPrefs.prefs.getInt(
            "last_seen_version", 0
        )
        // A missing key reads as 0, so a fresh install always passes this check.
        if (latestVersionCode > lastShownVersionCode) {
            Handler(Looper.getMainLooper()).postDelayed(
                DelayedRunnable(17, this, changelogPrefs),
                500L
            )
        }
    }

    // Navigates to the item's destination unless it is already the current one.
    fun navigate(request: NavigationItem) {
        val currentId = navController.e()?.v
        val destinationId = request.destinationId
        // A null current id means nothing is shown yet, so navigation goes ahead.
        if (currentId == null || currentId != destinationId) {
            val navOptions = xf2.z(OptionsBlock(this, 3))
            val controller = navController
            val context = controller.a
            val backQueue = controller.g
            // The last back-stack entry is used. controller.c is used only when the back queue is
            // empty, and having neither is an error.
            val currentNode = (if (backQueue.isEmpty()) controller.c else backQueue.last().p)
                ?: throw IllegalStateException(
                    "No current destination found. Ensure a navigation graph has been set for NavController $controller."
                )
            var args: Bundle? = null
            // An action with this id on the current node takes precedence. Its target replaces the
            // requested id, and its default args are copied into a new Bundle.
            val navAction = currentNode.e(destinationId)
            val targetId: Int
            if (navAction != null) {
                targetId = navAction.a
                val actionArgs = navAction.c
                if (actionArgs != null) {
                    args = Bundle()
                    args.putAll(actionArgs)
                }
            } else {
                targetId = destinationId
            }
            // Id 0 means pop only. With a popUpTo set (-1 marks none), it pops, calls
            // controller.b() only if the pop succeeded, and returns without navigating.
            if (targetId == 0) {
                val popUpToId = navOptions.c
                if (popUpToId != -1) {
                    if (controller.j(popUpToId, false, false)) {
                        controller.b()
                    }
                    return
                }
            }
            if (targetId == 0) {
                throw IllegalArgumentException(
                    "Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo"
                )
            }
            val node = controller.c(targetId)
            // The message says whether the missing id came from an action or was requested
            // directly.
            if (node == null) {
                val targetName = na3.h(context, targetId)
                if (navAction == null) {
                    throw IllegalArgumentException(
                        "Navigation action/destination $targetName cannot be found from the current destination $currentNode"
                    )
                }
                throw IllegalArgumentException(
                    "Navigation destination $targetName referenced from action ${na3.h(context, destinationId)} cannot be found from the current destination $currentNode"
                )
            }
            controller.i(node, args, navOptions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending cleanupTask so it cannot run after the activity is destroyed.
        mainHandler.removeCallbacks(cleanupTask)
    }
}
