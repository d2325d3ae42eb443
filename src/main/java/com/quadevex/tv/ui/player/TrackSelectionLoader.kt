package com.quadevex.tv.ui.player

import androidx.media3.exoplayer.ExoPlayer

/**
 * Reads the player's current tracks, stores the resulting subtitle tracks and
 * track info on the activity, refreshes them, and reopens the track dialog if
 * it is currently showing.
 */
internal suspend fun loadTrackSelection(
    player: ExoPlayer,
    activity: VideoPlayerActivity,
) {
    val tracks = player.currentTracks
    val manager = activity.subtitleManager()
    val trackState =
        manager.loadSubtitleTracks(
            tracks,
            activity.contentItem,
            activity.seasonNumber.takeIf { it > 0 },
            activity.episodeNumber.takeIf { it > 0 },
        )
    activity.subtitleTracks = trackState.tracks
    activity.subtitleTrackInfo = trackState.trackInfo
    activity.tracksRefreshPending = false
    VideoPlayerActivity.updateSubtitleTracks(activity, trackState.tracks)

    // An open dialog is dismissed and rebuilt so it lists the refreshed tracks.
    if (activity.trackDialog?.isShowing == true) {
        activity.trackDialog?.dismiss()
        activity.showTrackSelectionDialog()
    }
}
