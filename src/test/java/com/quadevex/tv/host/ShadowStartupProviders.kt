package com.quadevex.tv.host

import android.app.Application
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowApplication

/**
 * Stand-in for the device's start-up providers (androidx.startup), which a device runs before the
 * application's onCreate and Robolectric does not: here they set up WorkManager, as the manifest's
 * WorkManagerInitializer does, with work run on the calling thread when the host lets it run.
 */
@Implements(Application::class)
class ShadowStartupProviders : ShadowApplication() {
    @RealObject private lateinit var application: Application

    @Implementation
    fun onCreate() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            application,
            Configuration.Builder().setExecutor(SynchronousExecutor()).build(),
        )
    }
}
