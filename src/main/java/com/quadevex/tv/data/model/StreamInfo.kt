/*
 * Turns a scraper's loose text into a StreamInfo for either a torrent or a direct URL. Both
 * factory methods build one text string from the name parts and pass it to the shared quality and
 * source tables. In each table the first pattern that matches decides the result. Seeders, size
 * and provider come from the first line that carries the 👤, 💾 or ⚙ marks, and parseSize turns the
 * matched size text into bytes.
 */
package com.quadevex.tv.data.model

import com.quadevex.tv.data.repository.Quality

private const val TAG = "StreamInfo"

/**
 * One playable source found by a scraper: a torrent (infoHash, optional file index) or a direct
 * URL. Quality, release source, size and seeders are read from the scraper's title text.
 */
data class StreamInfo(
    val infoHash: String,
    val title: String,
    val fileName: String,
    val quality: Quality,
    val source: String,
    val size: Long? = null,
    val seeders: Int? = null,
    val provider: String? = null,
    val fileIdx: Int? = null,
    val scraperId: String,
    val scraperName: String,
    val directUrl: String? = null,
    val debridBadge: String? = null,
    val isFilteredOut: Boolean = false,
) {
    /**
     * Display text comes straight from the parsed Quality, so an unmatched title shows the UNKNOWN
     * label.
     */
    val qualityBadge: String get() = quality.label

    /** Size as text, e.g. "2.3 GB"; null when unknown. */
    val sizeLabel: String? get() = size?.let { formatSize(it) }

    /**
     * Only parseFromDirectUrl sets directUrl, so this tells the two factory paths apart.
     */
    fun isDirectUrl(): Boolean = directUrl != null

    companion object {
        /**
         * Seeder count is the digits right after the person emoji, e.g. "👤 42" gives 42.
         */
        private val SEEDERS = Regex("""👤\s*(\d+)""")
        /**
         * Accepts a dot or comma decimal and units with or without "i", e.g. "2,5 GiB" or "700
         * MB".
         */
        private val SIZE = Regex("""(\d+(?:[.,]\d+)?)\s*([KMGT]i?B)\b""", RegexOption.IGNORE_CASE)
        /**
         * A line holding any of these marks is metadata and is kept out of the name text.
         */
        private val META_LINE = Regex("""👤|💾|⚙""")

        /**
         * Order decides ties: a title with both "2160p" and "1080p" is UHD_4K because that pattern
         * is checked first.
         */
        private val QUALITIES = listOf(
            Regex("""\b(2160p|4k|uhd)\b""", RegexOption.IGNORE_CASE) to Quality.UHD_4K,
            Regex("""\b1080[pi]\b""", RegexOption.IGNORE_CASE) to Quality.FHD_1080P,
            Regex("""\b720p\b""", RegexOption.IGNORE_CASE) to Quality.HD_720P,
            Regex("""\b(hdcam|camrip|cam|telesync|hdts|ts|tc|telecine)\b""", RegexOption.IGNORE_CASE) to Quality.CAM,
            Regex("""\b(480p|576p|360p|sd|dvdrip|dvdscr|dvd)\b""", RegexOption.IGNORE_CASE) to Quality.SD,
        )

        /**
         * Ordered from most to least specific, so "BluRay REMUX" gives "REMUX" and "WEB-DL" is
         * never reported as plain "WEB".
         */
        private val SOURCES = listOf(
            Regex("""\b(remux)\b""", RegexOption.IGNORE_CASE) to "REMUX",
            Regex("""\b(blu-?ray|bdrip|brrip|bdremux)\b""", RegexOption.IGNORE_CASE) to "BluRay",
            Regex("""\bweb-?dl\b""", RegexOption.IGNORE_CASE) to "WEB-DL",
            Regex("""\bweb-?rip\b""", RegexOption.IGNORE_CASE) to "WEBRip",
            Regex("""\bweb\b""", RegexOption.IGNORE_CASE) to "WEB",
            Regex("""\bhdtv\b""", RegexOption.IGNORE_CASE) to "HDTV",
            Regex("""\b(dvdrip|dvd)\b""", RegexOption.IGNORE_CASE) to "DVD",
            Regex("""\b(hdcam|camrip|cam|telesync|hdts|ts)\b""", RegexOption.IGNORE_CASE) to "CAM",
        )

        /**
         * Parses a torrent stream. [title] is the scraper's multi-line text: file or release name
         * lines first, then a line such as "👤 42 💾 2.3 GB ⚙️ Provider".
         */
        fun parseFromTorrentio(
            infoHash: String,
            title: String,
            fileIdx: Int?,
            scraperId: String,
            scraperName: String,
        ): StreamInfo {
            // Lines are trimmed and blank ones dropped, so the meta line can be found wherever it
            // sits.
            val lines = title.lines().map { it.trim() }.filter { it.isNotEmpty() }
            val nameLines = lines.filterNot { META_LINE.containsMatchIn(it) }
            val metaLine = lines.firstOrNull { META_LINE.containsMatchIn(it) }.orEmpty()
            // The last name line is taken as the file name; with no name lines the whole trimmed
            // title is used.
            val fileName = nameLines.lastOrNull() ?: title.trim()
            val text = nameLines.joinToString(" ")
            return StreamInfo(
                infoHash = infoHash,
                title = title,
                fileName = fileName,
                quality = parseQuality(text),
                source = parseSource(text),
                size = SIZE.find(metaLine)?.let { parseSize(it) },
                seeders = SEEDERS.find(metaLine)?.groupValues?.get(1)?.toIntOrNull(),
                provider = metaLine.substringAfter('⚙', "").trim('\uFE0F', ' ').takeIf { it.isNotEmpty() },
                fileIdx = fileIdx,
                scraperId = scraperId,
                scraperName = scraperName,
            )
        }

        /**
         * Parses a stream that is already a playable URL. The name and description carry the
         * quality text; the file name comes from the add-on's hints when it gives one.
         */
        fun parseFromDirectUrl(
            url: String,
            name: String?,
            description: String?,
            filename: String?,
            videoSize: Long?,
            scraperId: String,
            scraperName: String,
        ): StreamInfo {
            // Every non-null hint takes part in quality and source matching, in this order.
            val text = listOfNotNull(name, description, filename).joinToString(" ")
            val descLines = description?.lines()?.map { it.trim() }?.filter { it.isNotEmpty() }.orEmpty()
            // The fallback order is the filename hint, then the first description line without
            // meta marks, then the name, then the URL's last path segment without its query, so
            // ".../movie.mkv?t=1" gives "movie.mkv".
            val fileName = filename?.takeIf { it.isNotBlank() }
                ?: descLines.firstOrNull { !META_LINE.containsMatchIn(it) }
                ?: name?.takeIf { it.isNotBlank() }
                ?: url.substringBefore('?').substringAfterLast('/')
            val metaLine = descLines.firstOrNull { META_LINE.containsMatchIn(it) }.orEmpty()
            return StreamInfo(
                infoHash = "",
                title = description ?: name ?: fileName,
                fileName = fileName,
                quality = parseQuality(text),
                source = parseSource(text),
                size = videoSize ?: SIZE.find(text)?.let { parseSize(it) },
                seeders = SEEDERS.find(metaLine)?.groupValues?.get(1)?.toIntOrNull(),
                scraperId = scraperId,
                scraperName = scraperName,
                directUrl = url,
            )
        }

        /**
         * With no pattern matching, the result is Quality.UNKNOWN.
         */
        internal fun parseQuality(text: String): Quality =
            QUALITIES.firstOrNull { it.first.containsMatchIn(text) }?.second ?: Quality.UNKNOWN

        /**
         * With no pattern matching, the result is the text "Unknown".
         */
        internal fun parseSource(text: String): String =
            SOURCES.firstOrNull { it.first.containsMatchIn(text) }?.second ?: "Unknown"

        private fun parseSize(match: MatchResult): Long? {
            // A comma decimal is turned into a dot, so "2,5" parses as 2.5.
            val number = match.groupValues[1].replace(',', '.').toDoubleOrNull() ?: return null
            // Only the unit's first letter counts, so "GB" and "GiB" both mean 2^30 bytes.
            val unit = when (match.groupValues[2].uppercase().first()) {
                'K' -> 1L shl 10
                'M' -> 1L shl 20
                'G' -> 1L shl 30
                'T' -> 1L shl 40
                else -> 1L
            }
            // Truncates toward zero: "2.3 GB" is 2.3 × 1073741824 = 2469606195.2, stored as
            // 2469606195.
            return (number * unit).toLong()
        }

        /**
         * At 1 GiB or more the value is shown with two decimals in GB, e.g. 2469606195 gives "2.30
         * GB"; below that it is whole MB, e.g. 524288000 gives "500 MB". Locale.US keeps the
         * decimal point a dot.
         */
        internal fun formatSize(bytes: Long): String {
            val gb = bytes / (1024.0 * 1024 * 1024)
            return if (gb >= 1) String.format(java.util.Locale.US, "%.2f GB", gb)
            else String.format(java.util.Locale.US, "%.0f MB", bytes / (1024.0 * 1024))
        }
    }
}
