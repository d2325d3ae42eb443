package com.quadevex.tv.ui.player

import android.graphics.Color
import androidx.media3.ui.SubtitleView
import com.quadevex.tv.data.local.entity.PlayerSettings

/** Subtitle text size as a fraction of the video height, for "small", "medium" and "large". */
internal val PlayerSettings.subtitleTextSize: Float
    get() = when (subtitleSize) {
        "small" -> 0.045f
        "large" -> 0.065f
        else -> SubtitleView.DEFAULT_TEXT_SIZE_FRACTION
    }

internal val PlayerSettings.subtitleColorValue: Int
    get() = when (subtitleColor) {
        "yellow" -> Color.YELLOW
        "cyan" -> Color.CYAN
        "green" -> Color.GREEN
        "magenta" -> Color.MAGENTA
        else -> Color.WHITE
    }

/** Space under the subtitles as a fraction of the view: near the bottom, or high up for "top". */
internal val PlayerSettings.subtitlePositionFraction: Float
    get() = if (subtitlePosition == "top") 0.8f else SubtitleView.DEFAULT_BOTTOM_PADDING_FRACTION

/** The "Software Preferred" decoder mode. */
internal val PlayerSettings.isSoftwarePreferred: Boolean
    get() = decoderMode == "sw_prefer"
