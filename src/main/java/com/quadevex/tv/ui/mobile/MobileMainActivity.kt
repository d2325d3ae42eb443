package com.quadevex.tv.ui.mobile

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.quadevex.tv.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Phone shell: hosts the phone navigation graph above a bottom bar whose items are the graph's
 * top-level destinations (home, movies, TV shows, search, settings).
 */
@AndroidEntryPoint
class MobileMainActivity : Hilt_MobileMainActivity() {

    lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_main)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.bottom_navigation)
        bottomNavigation.setOnItemSelectedListener { item -> navigateToTab(item.itemId) }
        // Tapping the current tab again returns to its root screen.
        bottomNavigation.setOnItemReselectedListener { item -> navController.popBackStack(item.itemId, false) }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            bottomNavigation.menu.findItem(destination.id)?.isChecked = true
        }
    }

    /**
     * Opens a top-level screen, clearing what was opened above the start screen so Back from any
     * tab leads to home.
     */
    fun navigateToTab(destinationId: Int): Boolean {
        if (navController.currentDestination?.id == destinationId) return true
        val startId = navController.graph.startDestinationId
        navController.navigate(destinationId, null, navOptions {
            launchSingleTop = true
            popUpTo(startId) { inclusive = destinationId == startId }
        })
        return true
    }
}
