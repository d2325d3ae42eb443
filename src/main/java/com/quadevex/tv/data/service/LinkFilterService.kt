package com.quadevex.tv.data.service

import com.quadevex.tv.data.model.StreamInfo
import com.quadevex.tv.data.repository.LinkFilterPreferences
import com.quadevex.tv.data.repository.LinkFilterPreferences.SortMethod
import javax.inject.Inject
import javax.inject.Singleton

/** Applies the link filter settings: quality toggles, bitrate limits and excluded phrases. */
@Singleton
class LinkFilterService @Inject constructor(
    private val preferences: LinkFilterPreferences,
) {
    /**
     * The average bitrate in Mbps from the file size over [runtimeMinutes]; null when either is
     * unknown.
     */
    fun bitrateMbps(stream: StreamInfo, runtimeMinutes: Int?): Double? {
        val size = stream.size ?: return null
        val minutes = runtimeMinutes?.takeIf { it > 0 } ?: return null
        return size * 8.0 / (minutes * 60.0) / 1_000_000.0
    }

    /** Whether [stream] passes, with the reason when it does not. Custom add-ons may skip filtering. */
    fun check(stream: StreamInfo, runtimeMinutes: Int?, fromCustomAddon: Boolean = false): FilterCheckResult {
        if (fromCustomAddon && preferences.disableFilteringForCustomAddons) return FilterCheckResult(true, null)
        if (!preferences.isQualityEnabled(stream.quality)) {
            return FilterCheckResult(false, "Quality ${stream.quality.label} is filtered")
        }
        val text = "${stream.title}\n${stream.fileName}"
        preferences.getExcludePhrases().firstOrNull { text.contains(it, ignoreCase = true) }?.let {
            return FilterCheckResult(false, "Contains \"$it\"")
        }
        val bitrate = bitrateMbps(stream, runtimeMinutes)
        if (bitrate != null) {
            val min = preferences.minBitrateMbps
            val max = preferences.maxBitrateMbps
            if (min > 0 && bitrate < min) return FilterCheckResult(false, "Bitrate below $min Mbps")
            if (max > 0 && bitrate > max) return FilterCheckResult(false, "Bitrate above $max Mbps")
        }
        return FilterCheckResult(true, null)
    }

    /**
     * A comparator for the primary, then the secondary sort method; best first. The links of one
     * title share its runtime, so the bitrate order is the size order.
     */
    fun comparator(): Comparator<StreamInfo> {
        fun by(method: SortMethod): Comparator<StreamInfo> = when (method) {
            SortMethod.QUALITY -> compareByDescending { it.quality.sortOrder }
            SortMethod.BITRATE -> compareByDescending { it.size ?: 0L }
        }
        return by(preferences.primarySortMethod).then(by(preferences.secondarySortMethod))
    }
}
