package com.quadevex.tv.ui.grid

/** What a network grid shows. */
enum class ContentFilter { ALL, MOVIES_ONLY, TV_ONLY }
