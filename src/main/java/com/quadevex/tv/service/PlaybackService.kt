/*
 * Runs a foreground service that shows an ongoing, low-priority notification while it is started.
 * onCreate gets the NotificationManager and registers the channel before onStartCommand posts
 * anything to it. Each start command builds the notification from the intent extras (title,
 * content type, season, episode) and calls startForeground with it. Tapping the notification
 * reopens VideoPlayerActivity, and onDestroy cancels the notification by its fixed id.
 */
package com.quadevex.tv.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.quadevex.tv.R
import com.quadevex.tv.ui.player.VideoPlayerActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Foreground service that shows an ongoing notification while media is playing.
 */
@AndroidEntryPoint
class PlaybackService : Hilt_PlaybackService() {

    /**
     * Set in onCreate and used again in onDestroy to cancel the notification.
     */
    private var notificationManager: NotificationManager? = null

    companion object {
        /**
         * The same id is used by startForeground and cancel, so every restart replaces the one
         * notification instead of adding another.
         */
        private const val NOTIFICATION_ID = 1001
        private const val CHANNEL_ID = "playback_channel"
        const val DEFAULT_VALUE = 0

    }

    /**
     * Returning null means clients cannot bind, so the service runs only through start commands.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            CHANNEL_ID,
            "Media Playback",
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = "Shows when media is playing to keep the app active"
            setShowBadge(false)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        notificationManager?.createNotificationChannel(channel)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mediaTitle = intent?.getStringExtra("extra_title") ?: getString(R.string.app_name)
        val contentType = intent?.getStringExtra("extra_content_type")
        // A missing extra reads as -1. Zero also fails the test on the next line, so only positive
        // numbers survive; for example season 0 becomes null.
        val rawSeason = intent?.getIntExtra("extra_season", -1) ?: -1
        val season = if (rawSeason > DEFAULT_VALUE) rawSeason else null
        val rawEpisode = intent?.getIntExtra("extra_episode", -1) ?: -1
        val episode = if (rawEpisode > DEFAULT_VALUE) rawEpisode else null

        // For example, TV_SHOW with season 2 and episode 5 gives "S2E5 • Playing". Any other type,
        // or a missing number, gives "Playing".
        val notificationTextStr = if (contentType == "TV_SHOW" && season != null && episode != null) {
            "S${season}E$episode • Playing"
        } else {
            "Playing"
        }

        val intentVal = Intent(this, com.quadevex.tv.ui.player.VideoPlayerActivity::class.java).apply {
            // These flags bring back an existing player activity that is already at the top of the
            // task, rather than stacking a new copy.
            this.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means each start reuses one PendingIntent and
        // replaces its contents.
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intentVal, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(mediaTitle)
            .setContentText(notificationTextStr)
            .setSmallIcon(R.drawable.ic_play)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setShowWhen(false)
            .setContentIntent(pendingIntent)
            .build()

        // Start as a media playback foreground service with the notification
        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)

        // If the system restarts the service it may pass a null intent. The title then falls back
        // to the app name and the text to "Playing".
        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        notificationManager?.cancel(NOTIFICATION_ID)
    }
}
