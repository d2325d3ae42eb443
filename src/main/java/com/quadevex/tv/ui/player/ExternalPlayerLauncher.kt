/*
 * Opens a video URL in the external player app chosen in preferences and reports the outcome as a
 * LaunchResult. launch reads the engine and rejects non-external ones. It then checks that the
 * player's package is installed and builds an ACTION_VIEW intent with that player's own extras for
 * title and resume position. Finally it starts the activity. When the result is NotInstalled, the
 * caller can pass its engine to openPlayStore.
 */
package com.quadevex.tv.ui.player

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Log
import com.quadevex.tv.data.repository.PreferencesRepository
import com.quadevex.tv.data.repository.PreferencesRepository.VideoPlayerEngine
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Launches external video player apps with video URLs and metadata.
 *
 * Supports VLC, MX Player (Free/Pro), Just Player, and Vimu.
 */
@Singleton
class ExternalPlayerLauncher @Inject constructor(
    private val preferences: PreferencesRepository,
) {
    fun launch(
        context: Context,
        videoUrl: String,
        title: String,
        positionMs: Long,
    ): LaunchResult {
        val engine = preferences.getVideoPlayerEngine()
        // Non-external engines return Failed here, before any package lookup or intent is built.
        if (!engine.isExternal) return LaunchResult.Failed(IllegalStateException("Cannot launch internal player externally"))

        // Check if the package is installed
        val packageName = if (engine == VideoPlayerEngine.MX_PLAYER) {
            // MX_PLAYER has two package names: the first is preferred, the second is tried next,
            // and NotInstalled is returned only when neither resolves; the found name feeds
            // setPackage below.
            try {
                context.packageManager.getPackageInfo("com.mxtech.videoplayer.pro", 0)
                "com.mxtech.videoplayer.pro"
            } catch (_: PackageManager.NameNotFoundException) {
                try {
                    context.packageManager.getPackageInfo("com.mxtech.videoplayer.ad", 0)
                    "com.mxtech.videoplayer.ad"
                } catch (_: PackageManager.NameNotFoundException) {
                    return LaunchResult.NotInstalled(engine)
                }
            }
        } else {
            // An engine with a null packageName counts as not installed.
            val pkg = engine.packageName ?: return LaunchResult.NotInstalled(engine)
            try {
                // getPackageInfo serves only as an existence probe; its return value is discarded
                // and only NameNotFoundException matters.
                context.packageManager.getPackageInfo(pkg, 0)
                pkg
            } catch (_: PackageManager.NameNotFoundException) {
                return LaunchResult.NotInstalled(engine)
            }
        }

        // Each branch pins the intent to one package with setPackage, and the position extra type
        // differs per player: Long for VLC and VIMU_PLAYER, Int for the others.
        val intent = when (engine) {
            VideoPlayerEngine.VLC -> Intent(Intent.ACTION_VIEW).apply {
                setPackage("org.videolan.vlc")
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", positionMs)
                // from_start is true only for a zero position, for example a fresh start rather
                // than a resume.
                putExtra("from_start", positionMs == 0L)
            }

            VideoPlayerEngine.MX_PLAYER -> Intent(Intent.ACTION_VIEW).apply {
                setPackage(packageName)
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                // The position is sent as an Int of milliseconds, so 90_000L becomes 90000.
                putExtra("position", positionMs.toInt())
                putExtra("return_result", false)
            }

            VideoPlayerEngine.JUST_PLAYER -> Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.brouken.player")
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", positionMs.toInt())
            }

            VideoPlayerEngine.VIMU_PLAYER -> Intent(Intent.ACTION_VIEW).apply {
                setPackage("com.vimu.player")
                setDataAndType(Uri.parse(videoUrl), "video/*")
                putExtra("title", title)
                putExtra("position", positionMs)
            }

            VideoPlayerEngine.INTERNAL -> throw IllegalStateException("Cannot create intent for internal player")
        }

        return try {
            // ActivityNotFoundException means nothing in the package handled the intent, which is
            // reported as NotInstalled; any other exception becomes Failed with its cause.
            context.startActivity(intent)
            LaunchResult.Success
        } catch (_: ActivityNotFoundException) {
            LaunchResult.NotInstalled(engine)
        } catch (e: Exception) {
            LaunchResult.Failed(e)
        }
    }

    /** Opens the store page of [engine], for a player app that is not installed. */
    fun openPlayStore(context: Context, engine: VideoPlayerEngine) {
        // Engines without a store URL make this a silent no-op.
        val url = engine.playStoreUrl ?: return
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start succeed when context is not an Activity;
            // failures are only logged.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            Log.e("ExternalPlayerLauncher", "Failed to open Play Store", e)
        }
    }

    /**
     * NotInstalled carries the engine so callers can hand it to openPlayStore.
     */
    sealed class LaunchResult {
        data object Success : LaunchResult()
        data class NotInstalled(val playerEngine: VideoPlayerEngine) : LaunchResult()
        data class Failed(val error: Exception) : LaunchResult()
    }
}
