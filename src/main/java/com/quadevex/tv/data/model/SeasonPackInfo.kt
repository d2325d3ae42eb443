/*
 * Guesses from a torrent or file name whether it holds whole seasons, which ones, and roughly how
 * many episodes. detectFromFileName tries its checks in a fixed order and returns at the first
 * hit: single-episode markers, then season ranges, then one season, then complete-series keywords.
 * estimateEpisodeSize turns a pack's total size and that episode estimate into a per-episode
 * label.
 */
package com.quadevex.tv.data.model

data class SeasonPackInfo(
    val seasons: List<Int>,
    val estimatedEpisodeCount: Int,
    val packType: PackType,
) {
    enum class PackType {
        SINGLE_SEASON,
        MULTI_SEASON,
        COMPLETE_SERIES,
    }

    companion object {
        /**
         * Every season is counted as this many episodes, so a three-season range reports 30.
         */
        private const val AVG_EPISODES_PER_SEASON = 10

        fun detectFromFileName(fileName: String): SeasonPackInfo? {
            val u = fileName.uppercase()

            // Names that point at one episode, such as "S02E05", "2x05" or "Episode 5", are not
            // packs, so detection returns null before any season pattern runs.
            val hasIndividualEpisode = listOf(
                Regex("S\\d{1,2}E\\d{1,2}", RegexOption.IGNORE_CASE),
                Regex("(?<!\\d)\\d{1,2}x\\d{1,2}(?!\\d)", RegexOption.IGNORE_CASE),
                Regex("Episode\\s*\\d+", RegexOption.IGNORE_CASE),
            ).any { it.containsMatchIn(fileName) }
            if (hasIndividualEpisode) return null

            // A range whose end is below its start or above 20 is skipped and the next pattern is
            // tried; "S01-S03" gives seasons 1 to 3 and 30 episodes, while the third pattern will
            // not read "Season 1-720p" as a range.
            listOf(
                Regex("S(\\d{1,2})\\s*[-\u2013]\\s*S(\\d{1,2})(?!\\d)", RegexOption.IGNORE_CASE),
                Regex("S(\\d{1,2})\\s+to\\s+S(\\d{1,2})(?!\\d)", RegexOption.IGNORE_CASE),
                Regex("Seasons?\\s*(\\d{1,2})\\s*[-\u2013]\\s*(\\d{1,2})(?![0-9p])", RegexOption.IGNORE_CASE),
            ).forEach { pattern ->
                pattern.find(fileName)?.let { match ->
                    val start = match.groupValues[1].toIntOrNull()
                    val end = match.groupValues[2].toIntOrNull()
                    if (start != null && end != null && end >= start && end <= 20) {
                        val seasons = (start..end).toList()
                        return SeasonPackInfo(seasons, seasons.size * AVG_EPISODES_PER_SEASON, PackType.MULTI_SEASON)
                    }
                }
            }

            // Single-season forms such as ".S02." or "Season 2"; the first pattern refuses an "E"
            // plus digit after the number.
            listOf(
                Regex("[.\\s_-]S(\\d{1,2})[.\\s_-](?!E\\d)", RegexOption.IGNORE_CASE),
                Regex("[.\\s_-]S(\\d{1,2})(?:\\.(720p|1080p|2160p|Complete|COMPLETE|Full)|\\s*$)", RegexOption.IGNORE_CASE),
                Regex("Season[.\\s_-]*(\\d{1,2})", RegexOption.IGNORE_CASE),
            ).forEach { pattern ->
                pattern.find(fileName)?.let { match ->
                    val seasonNum = match.groupValues[1].toIntOrNull()
                    if (seasonNum != null) {
                        return SeasonPackInfo(listOf(seasonNum), AVG_EPISODES_PER_SEASON, PackType.SINGLE_SEASON)
                    }
                }
            }

            // Matched on the uppercased name, and "COMPLETE" comes first, so any name containing
            // it is caught here.
            listOf("COMPLETE", "COMPLETE.SERIES", "COMPLETE SERIES", "ALL.SEASONS", "ALL SEASONS",
                   "SERIES.COMPLETE", "FULL.SERIES", "FULL SERIES", "THE.COMPLETE").forEach { keyword ->
                if (keyword in u) {
                    // With no season numbers known, a complete pack is assumed to be seasons 1 to
                    // 5, or 50 episodes.
                    val DEFAULT_MAX_SEASONS = 5
                    val AVG_EPISODES_PER_CW_SEASON = 10
                    return SeasonPackInfo((1..DEFAULT_MAX_SEASONS).toList(), DEFAULT_MAX_SEASONS * AVG_EPISODES_PER_CW_SEASON, PackType.COMPLETE_SERIES)
                }
            }

            return null
        }

        /**
         * Example: 30 GiB over 10 episodes gives 3221225472 bytes and "3.00 GB"; a count or size
         * of zero or less returns the total unchanged with "? GB".
         */
        fun estimateEpisodeSize(totalBytes: Long, episodeCount: Int): Pair<Long, String> = if (episodeCount > 0 && totalBytes > 0) {
            val avgBytesPerEpisode = totalBytes / episodeCount
            val gb = 1024.0 * 1024.0 * 1024.0
            val mb = 1024.0 * 1024.0
            val (value, unit) = when {
                avgBytesPerEpisode >= gb -> String.format("%.2f", avgBytesPerEpisode / gb) to "GB"
                avgBytesPerEpisode >= mb -> String.format("%.0f", avgBytesPerEpisode / mb) to "MB"
                else -> String.format("%.0f", avgBytesPerEpisode / 1024.0) to "KB"
            }
            Pair(avgBytesPerEpisode, "$value $unit")
        } else Pair(totalBytes, "? GB")
    }
}
