package com.quadevex.tv.ui.util

import android.content.Context
import com.quadevex.tv.R
import com.quadevex.tv.data.repository.PreferencesRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.roundToInt

/**
 * Dynamic dimension calculator that scales poster and landscape card dimensions
 * based on user size preference.
 */
@Singleton
class DimensionScaler @Inject constructor(
    @ApplicationContext private val context: Context,
    val preferencesRepository: PreferencesRepository
) {

    // Base dimensions, computed on first use
    val posterWidthDp by lazy { context.resources.getInteger(R.integer.poster_width_dp) }
    val landscapeCardWidthDp by lazy { context.resources.getInteger(R.integer.landscape_card_width_dp) }
    val landscapeCardGapDp by lazy { context.resources.getInteger(R.integer.landscape_card_gap_dp) }
    val posterHeightDp by lazy { context.resources.getInteger(R.integer.poster_height_dp) }
    val posterGapDp by lazy { context.resources.getInteger(R.integer.poster_gap_dp) }
    val landscapeHeightDp by lazy { context.resources.getInteger(R.integer.landscape_height_dp) }
    val landscapeGapDp by lazy { context.resources.getInteger(R.integer.landscape_gap_dp) }
    val landscapeWidthDp by lazy { context.resources.getInteger(R.integer.landscape_width_dp) }
    val posterCardWidthDp by lazy { context.resources.getInteger(R.integer.poster_card_width_dp) }
    val posterCardHeightDp by lazy { context.resources.getInteger(R.integer.poster_card_height_dp) }
    val posterCardGapDp by lazy { context.resources.getInteger(R.integer.poster_card_gap_dp) }

    /**
     * Get card width for the specified orientation with scale applied.
     */
    fun getCardWidth(landscape: Boolean): Int {
        val baseWidth = if (landscape) landscapeCardWidthDp else posterCardWidthDp
        val scale = preferencesRepository.getScaleMultiplier(if (landscape) preferencesRepository.getLandscapeSizeScale() else preferencesRepository.getPosterSizeScale())
        return (baseWidth * scale).roundToInt()
    }

    /**
     * Get card height for the specified orientation with scale applied.
     */
    fun getCardHeight(landscape: Boolean): Int {
        val baseHeight = if (landscape) landscapeHeightDp else posterCardHeightDp
        val scale = preferencesRepository.getScaleMultiplier(if (landscape) preferencesRepository.getLandscapeSizeScale() else preferencesRepository.getPosterSizeScale())
        return (baseHeight * scale).roundToInt()
    }

    /** The preferences the card sizes scale with. */
    val preferences: PreferencesRepository get() = preferencesRepository

    /** Unscaled card heights (dp) that the poster adapters multiply by the user's scale. */
    val baseLandscapeHeight: Int get() = landscapeHeightDp
    val basePosterHeight: Int get() = posterCardHeightDp
}
