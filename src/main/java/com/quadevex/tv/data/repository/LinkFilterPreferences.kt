/*
 * Holds the link filter settings in one shared preferences file. Every getter reads the stored
 * value on each access, falling back to a default, and every setter writes with apply. Nothing is
 * cached in memory, so a change is seen by the next read. isQualityEnabled maps each Quality to
 * one of the six quality flags. Exclude phrases are kept as one newline-joined string, and sort
 * methods are kept by enum name.
 */
package com.quadevex.tv.data.repository

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The link filtering and resolving settings: which qualities to keep, bitrate limits (0 = no
 * limit), phrases that exclude a link, and how links are sorted and picked automatically.
 */
@Singleton
class LinkFilterPreferences @Inject constructor(
    @ApplicationContext context: Context,
) {
    /**
     * Stored by constant name, so renaming a constant makes stored choices fall back to the
     * default.
     */
    enum class SortMethod { QUALITY, BITRATE }

    companion object {
        private const val PREFS = "link_filter_prefs"
        private const val KEY_EXCLUDE_PHRASES = "exclude_phrases"
    }

    /**
     * Keys are written inline as literals, so each getter and its setter must use the same string.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /**
     * Defaults to true, so qualities are kept unless turned off; cam, custom addons and autoselect
     * pass false instead.
     */
    private fun flag(key: String, default: Boolean = true) = prefs.getBoolean(key, default)
    private fun setFlag(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    val quality4kEnabled: Boolean get() = flag("quality_4k")
    fun setQuality4kEnabled(value: Boolean) = setFlag("quality_4k", value)
    val quality1080pEnabled: Boolean get() = flag("quality_1080p")
    fun setQuality1080pEnabled(value: Boolean) = setFlag("quality_1080p", value)
    val quality720pEnabled: Boolean get() = flag("quality_720p")
    fun setQuality720pEnabled(value: Boolean) = setFlag("quality_720p", value)
    val qualitySdEnabled: Boolean get() = flag("quality_sd")
    fun setQualitySdEnabled(value: Boolean) = setFlag("quality_sd", value)
    val qualityCamEnabled: Boolean get() = flag("quality_cam", false)
    fun setQualityCamEnabled(value: Boolean) = setFlag("quality_cam", value)
    val qualityUnknownEnabled: Boolean get() = flag("quality_unknown")
    fun setQualityUnknownEnabled(value: Boolean) = setFlag("quality_unknown", value)

    /** Whether links of [quality] are kept. */
    fun isQualityEnabled(quality: Quality): Boolean = when (quality) {
        // The when covers every Quality, so adding a constant needs a branch here.
        Quality.UHD_4K -> quality4kEnabled
        Quality.FHD_1080P -> quality1080pEnabled
        Quality.HD_720P -> quality720pEnabled
        Quality.SD -> qualitySdEnabled
        Quality.CAM -> qualityCamEnabled
        Quality.UNKNOWN -> qualityUnknownEnabled
    }

    /**
     * 0 reads as no limit; the setters do not check that min does not exceed max.
     */
    val minBitrateMbps: Int get() = prefs.getInt("min_bitrate_mbps", 0)
    fun setMinBitrateMbps(value: Int) = prefs.edit().putInt("min_bitrate_mbps", value).apply()
    val maxBitrateMbps: Int get() = prefs.getInt("max_bitrate_mbps", 0)
    fun setMaxBitrateMbps(value: Int) = prefs.edit().putInt("max_bitrate_mbps", value).apply()

    val disableFilteringForCustomAddons: Boolean get() = flag("disable_filtering_custom", false)
    fun setDisableFilteringForCustomAddons(value: Boolean) = setFlag("disable_filtering_custom", value)

    /** The phrases in the order they were added. */
    fun getExcludePhrases(): List<String> =
        prefs.getString(KEY_EXCLUDE_PHRASES, null)?.split('\n')?.filter { it.isNotEmpty() }.orEmpty()

    /** Adds [phrase] unless it is already there (ignoring case). */
    fun addExcludePhrase(phrase: String) {
        val phrases = getExcludePhrases()
        // The duplicate check ignores case, so "HDCAM" is not added when "hdcam" is stored.
        if (phrases.none { it.equals(phrase, ignoreCase = true) }) savePhrases(phrases + phrase)
    }

    /**
     * Removal matches exact case and drops only the first equal entry.
     */
    fun removeExcludePhrase(phrase: String) = savePhrases(getExcludePhrases() - phrase)

    /**
     * An empty list saves an empty string, which reads back as no phrases because empty pieces are
     * filtered out.
     */
    private fun savePhrases(phrases: List<String>) =
        prefs.edit().putString(KEY_EXCLUDE_PHRASES, phrases.joinToString("\n")).apply()

    /**
     * Off unless set.
     */
    var autoselectEnabled: Boolean
        get() = flag("autoselect_enabled", false)
        set(value) = setFlag("autoselect_enabled", value)

    /** Links needed before one is picked automatically. */
    var minLinkCountForAutoselect: Int
        get() = prefs.getInt("autoselect_min_links", 5)
        set(value) = prefs.edit().putInt("autoselect_min_links", value).apply()

    /**
     * Primary defaults to QUALITY and secondary to BITRATE; nothing stops both from being set to
     * the same method.
     */
    var primarySortMethod: SortMethod
        get() = sortMethod("primary_sort", SortMethod.QUALITY)
        set(value) = prefs.edit().putString("primary_sort", value.name).apply()

    var secondarySortMethod: SortMethod
        get() = sortMethod("secondary_sort", SortMethod.BITRATE)
        set(value) = prefs.edit().putString("secondary_sort", value.name).apply()

    /**
     * A missing or unrecognised stored name gives the default.
     */
    private fun sortMethod(key: String, default: SortMethod): SortMethod =
        prefs.getString(key, null)?.let { name -> SortMethod.values().firstOrNull { it.name == name } } ?: default
}
