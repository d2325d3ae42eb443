package com.quadevex.tv.data.model

import com.quadevex.tv.ui.networkcontent.NetworkType

/**
 * A streaming network whose titles come from one Trakt list, or from two (movies and shows) when
 * the type is mixed.
 */
data class Network(
    val id: String,
    val name: String,
    val traktUrl: String,
    val secondTraktUrl: String? = null,
    val type: NetworkType,
    val logoUrl: String? = null,
)
