package com.quadevex.tv

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import dagger.hilt.android.AndroidEntryPoint
import unnamed.WhatsNewPreferences
import unnamed.CallbackRunnable
import unnamed.DelayedRunnable
import unnamed.NavigationItem
import unnamed.OptionsBlock

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    lateinit var navController: NavController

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
        navController = navHostFragment.navController

        // Added once, without a lifecycle: a screen's own callback, added later, keeps precedence
        // after the activity restarts.
        onBackPressedDispatcher.addCallback(MainBackPressCallback(this))

        // Runs once per new version code, after a short delay, using the
        // stored last-seen version code as the gate.
        val changelogPrefs = WhatsNewPreferences(this)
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
        val currentId = navController.currentDestination?.id
        val destinationId = request.destinationId
        // A null current id means nothing is shown yet, so navigation goes ahead.
        if (currentId == null || currentId != destinationId) {
            val navOptions = navOptions(OptionsBlock(this, 3))
            navController.navigate(destinationId, null, navOptions)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending cleanupTask so it cannot run after the activity is destroyed.
        mainHandler.removeCallbacks(cleanupTask)
    }

    // Set by a screen that consumes the next Back itself; MainBackPressCallback clears it.
    var ignoreNextBack = false

    enum class Section(override val destinationId: Int) : NavigationItem {
        HOME(R.id.homeFragment),
        MOVIES(R.id.moviesFragment),
        TV_SHOWS(R.id.tvShowsFragment),
        SEARCH(R.id.searchFragment),
    }

    fun navigateToSection(section: Section) = navigate(section)
}
