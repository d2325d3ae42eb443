/*
 * Maps a free-form quality string to a fixed tier whose sortOrder ranks it from UHD_4K (5) down to
 * UNKNOWN (0). Matching uses lowercase substrings, tested from the highest tier down.
 */
package com.quadevex.tv.data.repository

enum class Quality(val value: String, val label: String, val sortOrder: Int) {
    UHD_4K("4k", "4K", 5),
    FHD_1080P("1080p", "1080p", 4),
    HD_720P("720p", "720p", 3),
    SD("sd", "SD", 2),
    CAM("cam", "CAM", 1),
    UNKNOWN("unknown", "Unknown", 0);

    companion object {
        fun fromString(quality: String): Quality {
            val normalized = quality.lowercase().trim()
            return when {
                // The first matching branch wins, so a label naming both, like "4K 1080p", becomes
                // UHD_4K.
                normalized.contains("2160") || normalized.contains("4k") || normalized.contains("uhd") -> UHD_4K
                normalized.contains("1080") || normalized.contains("fhd") -> FHD_1080P
                // A bare "hd" counts as 720p unless it is part of a cam or telesync tag, so "HDTS"
                // falls through to CAM.
                normalized.contains("720") || (normalized.contains("hd") && !normalized.contains("uhd")
                    && !normalized.contains("cam") && !normalized.contains("hdts")
                    && !normalized.contains("telesync")) -> HD_720P
                normalized.contains("480") || normalized.contains("sd") || normalized.contains("dvd") -> SD
                normalized.contains("cam") || normalized.contains("ts") || normalized.contains("hdts") 
                    || normalized.contains("telesync") || normalized.contains("hdcam") -> CAM
                else -> UNKNOWN
            }
        }
    }
}
