package com.quadevex.tv

import android.app.Application
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.media3.datasource.cache.SimpleCache
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.quadevex.tv.background.CatalogRefreshWorker
import com.quadevex.tv.background.RowSyncWorker
import com.quadevex.tv.background.TraktSyncWorker
import com.quadevex.tv.data.analytics.AnalyticsHelper
import com.quadevex.tv.data.local.AppDatabase
import com.quadevex.tv.data.local.dao.RowConfigDao
import com.quadevex.tv.data.repository.RealDebridRepository
import com.quadevex.tv.data.repository.ScraperManifestRepository
import com.quadevex.tv.data.repository.TraktAccountRepository
import dagger.hilt.android.HiltAndroidApp
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AppLogger

@HiltAndroidApp
class QuadevexApp : Hilt_QuadevexApp() {
    @Inject lateinit var database: AppDatabase
    @Inject lateinit var traktAccountRepository: TraktAccountRepository
    @Inject lateinit var realDebridRepository: RealDebridRepository
    @Inject lateinit var analyticsHelper: AnalyticsHelper
    @Inject lateinit var scraperManifestRepository: ScraperManifestRepository

    // App-scoped coroutine scope for work launched from onCreate.
    // SupervisorJob so a failure in one launch does not cancel siblings.
    private val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.Default,
    )

    // Handler bound to the main looper.
    internal val mainHandler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        // Must stay first: Hilt injects the lateinit fields during super.onCreate(), so reading
        // them before this line throws UninitializedPropertyAccessException.
        super.onCreate()

        // Set up file logging in the app's external files dir (internal files dir as fallback)
        if (!AppLogger.initialized) {
            // getExternalFilesDir returns null when shared storage is unavailable; logs then go
            // under the internal filesDir.
            val logDir = getExternalFilesDir(null)?.let { File(it, "logs") } ?: File(filesDir, "logs")
            AppLogger.logDir = logDir
            if (!logDir.exists()) logDir.mkdirs()
            AppLogger.logFile = File(logDir, "quadevex_log.txt")
            AppLogger.initialized = true

            val sessionStart = buildString {
                append("=".repeat(60)).append("\n")
                append("App Started: ${synchronized(AppLogger.formatter) { AppLogger.formatter.format(Date()) }}\n")
                append("App Version: 1.0.70-beta (1000703)\n")
                append("Device: ${Build.MANUFACTURER} ${Build.MODEL}\n")
                append("Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\n")
                append("Log Location: ${AppLogger.logFile?.absolutePath ?: "unknown"}\n")
                append("=".repeat(60)).append("\n")
            }
            // The header append runs on AppLogger's executor, keeping file I/O off the main
            // thread.
            AppLogger.executor.execute { AppLogger.logFile?.appendText(sessionStart) }

            // Start the background error capture thread once
            if (!AppLogger.errorCaptured.getAndSet(true)) {
                val thread = Thread { AppLogger.captureErrors() }
                thread.name = "AppLogger-ErrorCapture"
                // The thread is a daemon so it never keeps the process alive.
                thread.isDaemon = true
                thread.start()
            }
        }

        // One-shot data migration guarded by a SharedPreferences schema
        // version. The version is recorded as soon as the migration is launched.
        val prefs = getSharedPreferences("quadevex_app_prefs", MODE_PRIVATE)
        val migratedSchema = prefs.getInt("data_schema_version", 0)
        // A missing key reads as 0, so fresh installs also run the migration once.
        if (migratedSchema < 1) {
            scope.launch {
                AppLogger.d("QuadevexApp", "Running data schema migration to v1 (clearing image cache)")
                try {
                    // deleteRecursively reports most failures by returning false; the catch covers
                    // thrown ones such as SecurityException.
                    File(cacheDir, "image_cache").deleteRecursively()
                } catch (e: Exception) {
                    AppLogger.w("QuadevexApp", "Failed to delete image_cache dir: ${e.message}")
                }
                AppLogger.d("QuadevexApp", "Data schema migration complete")
            }
            // This is recorded without waiting for the launched delete, so later starts skip the
            // migration whatever its outcome.
            prefs.edit().putInt("data_schema_version", 1).apply()
        }

        // Row reorder guard: re-densifies any duplicate row positions in the
        // Room store. Idempotent: once every screen's positions are distinct,
        // a later run finds no duplicates and writes nothing.
        scope.launch {
            try {
                val dao = database.rowConfigDao()
                // Only these three screen keys are normalized; rows under any other screen are
                // left as they are.
                for (screen in listOf("home", "movies", "tv_shows")) {
                    normalizeRowPositions(dao, screen)
                }
            } catch (e: Exception) {
                AppLogger.w("QuadevexApp", "Row reorder guard failed: ${e.message}")
            }
        }

        // Firebase may not be configured for every build variant; that case
        // surfaces as an IllegalStateException and is only logged.
        try {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
            // These strings repeat the version in the session header, so change both together.
            analyticsHelper.setUserProperty("app_version", "1.0.70-beta")
            analyticsHelper.setUserProperty("version_code", "1000703")
        } catch (e: IllegalStateException) {
            Log.w("QuadevexApp", "Firebase not configured for this build variant: ${e.message}")
        }

        // Self-healing: re-seed row configs if none exist
        scope.launch {
            // This runs on Dispatchers.Default, so the synchronous DAO read stays off the main
            // thread.
            val existingRows = database.rowConfigDao().getAllRowsSync()
            if (existingRows.isEmpty()) {
                val workRequest = OneTimeWorkRequestBuilder<RowSyncWorker>()
                    .setConstraints(
                        Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build()
                    )
                    .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                    .build()
                // REPLACE means a repeat launch cancels a pending self-heal and restarts it,
                // rather than queuing a second.
                WorkManager.getInstance(this@QuadevexApp).enqueueUniqueWork(
                    "row_sync_self_heal",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }
        }

        // Re-sync the built-in scrapers when the version code has grown since the last start.
        scope.launch { SchemaMigrationScraperSync(this@QuadevexApp).sync() }

        // Listen to auth events for analytics, the re-auth prompt and the Trakt sync worker
        val traktAuthEventHandler = TraktAuthEventHandler(this)
        val realDebridAuthEventHandler = RealDebridAuthEventHandler(this)
        traktAccountRepository.authEvents
            .onEach { event ->
                when (event) {
                    is com.quadevex.tv.data.repository.TraktAuthEvent.Authenticated -> {
                        analyticsHelper.trackLogin(AnalyticsHelper.Companion.LoginMethod.TRAKT)
                        // The provider property holds the last login, so a later Real-Debrid login
                        // overwrites Trakt.
                        analyticsHelper.setUserProperty(AnalyticsHelper.Companion.UserProperties.AUTH_PROVIDER, AnalyticsHelper.Companion.AuthProvider.TRAKT)
                    }
                    is com.quadevex.tv.data.repository.TraktAuthEvent.AccountCleared -> {
                        analyticsHelper.resetAnalyticsData()
                    }
                    else -> Unit
                }
                traktAuthEventHandler.handle(event)
            }
            .launchIn(scope)
        realDebridRepository.authEvents
            .onEach { event ->
                when (event) {
                    is com.quadevex.tv.data.repository.RealDebridAuthEvent.Authenticated -> {
                        analyticsHelper.setUserProperty(AnalyticsHelper.Companion.UserProperties.AUTH_PROVIDER, AnalyticsHelper.Companion.AuthProvider.REAL_DEBRID)
                    }
                    is com.quadevex.tv.data.repository.RealDebridAuthEvent.AccountCleared -> {
                        // Only clear if Trakt is not still authenticated
                        if (!traktAccountRepository.isAuthenticated()) {
                            analyticsHelper.resetAnalyticsData()
                        }
                    }
                    else -> Unit
                }
                realDebridAuthEventHandler.handle(event)
            }
            .launchIn(scope)

        // Periodic catalog refresh every 24h (3h flex) on a connected network
        // with battery not low.
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()

        // With a 24-hour interval and 3-hour flex, each run falls in the last 3 hours of its
        // window, between hours 21 and 24.
        val catalogWork = PeriodicWorkRequestBuilder<CatalogRefreshWorker>(
            24, TimeUnit.HOURS,
            3, TimeUnit.HOURS,
        )
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 4, TimeUnit.SECONDS)
            .build()

        WorkManager.getInstance(this).enqueueUniquePeriodicWork(
            "catalog_refresh_periodic",
            ExistingPeriodicWorkPolicy.KEEP,
            catalogWork,
        )

        // One-time run so the first cold start populates caches without
        // waiting for the first periodic tick. Only needs a connected network.
        val oneTimeConstraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val catalogWorkOneTime = OneTimeWorkRequestBuilder<CatalogRefreshWorker>()
            .setConstraints(oneTimeConstraints)
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 4, TimeUnit.SECONDS)
            .build()
        WorkManager.getInstance(this).enqueueUniqueWork(
            "catalog_refresh_one_time",
            ExistingWorkPolicy.REPLACE,
            catalogWorkOneTime,
        )

        // Trakt sync workers
        TraktSyncWorker.scheduleDailySync(this)
        TraktSyncWorker.scheduleIncrementalSync(this)
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Release the shared SimpleCache on RUNNING_LOW/RUNNING_CRITICAL and on
        // MODERATE/COMPLETE. TRIM_MEMORY_UI_HIDDEN (20) is not included.
        // releaseCacheIfUnused() still checks for active players.
        if (level == TRIM_MEMORY_COMPLETE ||
            level == TRIM_MEMORY_RUNNING_CRITICAL ||
            level == TRIM_MEMORY_RUNNING_LOW ||
            level == TRIM_MEMORY_MODERATE) {
            releaseCacheIfUnused()
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // The releaseCacheIfUnused() check prevents disrupting active playback.
        releaseCacheIfUnused()
    }

    override fun onTerminate() {
        super.onTerminate()
        // onTerminate runs only on emulators; on devices the process is killed without it.
        releaseCacheIfUnused()
    }

    companion object {
        /**
         * Number of active ExoPlayer instances using the cache.
         * The cache is released only when this is 0.
         */
        @Volatile
        var cacheUsers: Int = 0

        /** Process-wide ExoPlayer media cache. */
        @Volatile
        var sharedCache: SimpleCache? = null

        /** Release the cache only if no active players are using it. */
        fun releaseCacheIfUnused() {
            // The check and the release happen under the companion's monitor, so callers
            // synchronized on it never see a half-released cache.
            synchronized(this) {
                if (cacheUsers <= 0) {
                    sharedCache?.release()
                    // Nulling after release means the next user must build a new SimpleCache,
                    // because a released one is not reused.
                    sharedCache = null
                }
            }
        }
    }

    /**
     * Normalizes row positions on [screen] so that no two rows share a
     * position.
     *
     * Implementation:
     *  1. Group all rows on [screen] by their existing `position`.
     *  2. If no two rows share a position, return without writing.
     *  3. Otherwise, sort by `(position, title)` and write back `0..N-1`.
     *     Each changed position is persisted via [RowConfigDao.updateRowPosition].
     */
    internal suspend fun normalizeRowPositions(
        dao: RowConfigDao,
        screen: String,
    ) {
        val rows = dao.getAllRowsForScreenSync(screen)
        val groups = rows.groupBy { it.position }
        // A screen with no rows has nothing to normalize.
        if (groups.isEmpty()) return
        if (groups.values.none { it.size > 1 }) return
        // Title breaks ties among equal positions, so the result is deterministic. Example: A@0,
        // B@1, C@1, D@4 becomes A0, B1, C2, D3, and only C and D are written.
        val sorted = rows.sortedWith(compareBy({ it.position }, { it.title }))
        sorted.forEachIndexed { index, row ->
            if (row.position != index) {
                dao.updateRowPosition(row.id, index)
            }
        }
    }
}
