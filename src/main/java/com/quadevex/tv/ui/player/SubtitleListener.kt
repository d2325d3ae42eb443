package com.quadevex.tv.ui.player

import androidx.media3.ui.SubtitleView

/** The cue listener the player is set up with; see [CueHolder]. */
class SubtitleListener(subtitleView: SubtitleView) : CueHolder(subtitleView)
