/*
 * Shifts every cue start and end time in an SRT or WebVTT subtitle file by a fixed number of
 * milliseconds and writes the result as a new file under the app cache. apply picks the format
 * from the file extension, runs the matching regex replacements over the whole text and passes the
 * rewritten text to writeShifted. Each MatchResult helper converts a matched start and end to
 * total milliseconds, adds the offset, clamps the sum at zero and formats it again. A zero offset,
 * an unknown extension or any exception returns the input file instead.
 */
package com.quadevex.tv.data.subtitle

import android.util.Log
import java.io.File
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.endsWith

/**
 * Applies a timing offset in milliseconds to a subtitle file.
 *
 * Every cue timestamp is shifted by the offset and the result is written as a
 * copy to the cache. The original file is never mutated.
 *
 * Only SRT and WebVTT are supported. For other formats, and on any error, the
 * input file is returned unchanged.
 */
internal class SubtitleOffsetApplier(
    private val offsetMs: Long,
    private val subtitleFile: File,
    private val manager: SubtitleManager,
) {
    fun apply(): File {
        // A zero offset returns the input file without reading or writing anything.
        if (offsetMs == 0L) return subtitleFile

        return try {
            val text = subtitleFile.readText(Charsets.UTF_8)
            // The extension check ignores case, so a file named "Movie.SRT" is shifted as SRT.
            if (subtitleFile.name.endsWith(".srt", ignoreCase = true)) {
                val shifted = SRT_CUE_TIMESTAMP_REGEX.replace(text) { match ->
                    match.shiftMatch(offset = offsetMs, format = false)
                }
                writeShifted(shifted)
            } else if (subtitleFile.name.endsWith(".vtt", ignoreCase = true)) {
                // The full HH:MM:SS.mmm pass runs first. The hour-less pass then runs on its
                // output. The short pattern needs MM:SS.mmm directly after the arrow, so lines
                // already rewritten with hours do not match it.
                val shifted = VTT_CUE_TIMESTAMP_DOT_REGEX
                    .replace(text) { match ->
                        match.shiftMatch(offset = offsetMs, format = true)
                    }
                    .replace(VTT_CUE_TIMESTAMP_MIN_SEC_REGEX) { match ->
                        match.shiftShortMatch(offset = offsetMs)
                    }
                writeShifted(shifted)
            } else {
                Log.w(TAG, "Subtitle offset not supported for format: ${subtitleFile.name}")
                subtitleFile
            }
        } catch (e: Exception) {
            // A read failure, a bad number or a write failure all end here, and the caller gets
            // the unshifted file.
            Log.e(TAG, "Error applying subtitle offset", e)
            subtitleFile
        }
    }

    private fun writeShifted(content: String): File {
        // The cache subdirectory is created when missing. If it cannot be used, the write below
        // throws and apply falls back to the input file.
        val out = File(manager.context.cacheDir, "subtitle_offset").apply { mkdirs() }
        // The name holds both the offset and the source name, so repeating the same offset on the
        // same file overwrites one copy. For example, -1500 on ep1.srt gives offset_-1500_ep1.srt.
        val target = File(out, "offset_${offsetMs}_${subtitleFile.name}")
        target.writeText(content, Charsets.UTF_8)
        return target
    }

    private fun MatchResult.shiftMatch(offset: Long, format: Boolean): String {
        val h1 = groupValues[1].toLong()
        val m1 = groupValues[2].toLong()
        val s1 = groupValues[3].toLong()
        val ms1 = groupValues[4].toLong()

        val h2 = groupValues[5].toLong()
        val m2 = groupValues[6].toLong()
        val s2 = groupValues[7].toLong()
        val ms2 = groupValues[8].toLong()

        // Worked case: a start of 00:00:01,200 with offset -1500 gives 1200 - 1500 = -300, which
        // is clamped to 0 and printed as 00:00:00,000.
        val totalMs1 = ((h1 * 3600000) + (m1 * 60000) + (s1 * 1000) + ms1 + offset).coerceAtLeast(0)
        val totalMs2 = ((h2 * 3600000) + (m2 * 60000) + (s2 * 1000) + ms2 + offset).coerceAtLeast(0)

        // true selects the VTT period separator and false selects the SRT comma. The arithmetic is
        // the same in both branches.
        return if (format) {
            val fmt1 = String.format(
                Locale.US,
                "%02d:%02d:%02d.%03d",
                totalMs1 / 3600000,
                (totalMs1 / 60000) % 60,
                (totalMs1 / 1000) % 60,
                totalMs1 % 1000,
            )
            val fmt2 = String.format(
                Locale.US,
                "%02d:%02d:%02d.%03d",
                totalMs2 / 3600000,
                (totalMs2 / 60000) % 60,
                (totalMs2 / 1000) % 60,
                totalMs2 % 1000,
            )
            "$fmt1 --> $fmt2"
        } else {
            val fmt1 = String.format(
                Locale.US,
                "%02d:%02d:%02d,%03d",
                totalMs1 / 3600000,
                (totalMs1 / 60000) % 60,
                (totalMs1 / 1000) % 60,
                totalMs1 % 1000,
            )
            val fmt2 = String.format(
                Locale.US,
                "%02d:%02d:%02d,%03d",
                totalMs2 / 3600000,
                (totalMs2 / 60000) % 60,
                (totalMs2 / 1000) % 60,
                totalMs2 % 1000,
            )
            "$fmt1 --> $fmt2"
        }
    }

    /** Shifts a VTT cue written without the hour field (MM:SS.mmm). */
    private fun MatchResult.shiftShortMatch(offset: Long): String {
        val m1 = groupValues[1].toLong()
        val s1 = groupValues[2].toLong()
        val ms1 = groupValues[3].toLong()

        val m2 = groupValues[4].toLong()
        val s2 = groupValues[5].toLong()
        val ms2 = groupValues[6].toLong()

        // No hour field is written back, so minutes can pass 59. For example, 59:59.500 plus 1000
        // gives 3600500 ms, which is printed as 60:00.500.
        val totalMs1 = ((m1 * 60000) + (s1 * 1000) + ms1 + offset).coerceAtLeast(0)
        val totalMs2 = ((m2 * 60000) + (s2 * 1000) + ms2 + offset).coerceAtLeast(0)

        val fmt1 = String.format(
            Locale.US,
            "%02d:%02d.%03d",
            totalMs1 / 60000,
            (totalMs1 / 1000) % 60,
            totalMs1 % 1000,
        )
        val fmt2 = String.format(
            Locale.US,
            "%02d:%02d.%03d",
            totalMs2 / 60000,
            (totalMs2 / 1000) % 60,
            totalMs2 % 1000,
        )
        return "$fmt1 --> $fmt2"
    }

    companion object {
        /** SRT timestamps are HH:MM:SS,mmm (comma millisecond separator). */
        private val SRT_CUE_TIMESTAMP_REGEX = Regex(
            """(\d{2}):(\d{2}):(\d{2}),(\d{3})\s*-->\s*(\d{2}):(\d{2}):(\d{2}),(\d{3})""",
        )

        /** VTT timestamps are HH:MM:SS.mmm (period millisecond separator). */
        private val VTT_CUE_TIMESTAMP_DOT_REGEX = Regex(
            """(\d{2}):(\d{2}):(\d{2})\.(\d{3})\s*-->\s*(\d{2}):(\d{2}):(\d{2})\.(\d{3})""",
        )

        /** VTT short format MM:SS.mmm, used when the file omits the hour field. */
        private val VTT_CUE_TIMESTAMP_MIN_SEC_REGEX = Regex(
            """(\d{2}):(\d{2})\.(\d{3})\s*-->\s*(\d{2}):(\d{2})\.(\d{3})""",
        )

        /**
         * Log lines from this class use the same tag as SubtitleManager.
         */
        private const val TAG = "SubtitleManager"
    }
}
