/*
 * Maps each Quality to an opaque ARGB color int for display; SD, CAM and UNKNOWN all share one
 * gray.
 */
package unnamed

import com.quadevex.tv.data.repository.Quality

// Helper functions
object QualityColors {
    fun getQualityColor(quality: Quality): Int = when (quality) {
        Quality.UHD_4K -> 0xFFFFD700.toInt()  // Gold
        Quality.FHD_1080P -> 0xFF4A90D9.toInt()  // Blue
        Quality.HD_720P -> 0xFFE74C3C.toInt()  // Red
        Quality.SD, Quality.CAM, Quality.UNKNOWN -> 0xFF888888.toInt()  // Gray
    }
}
