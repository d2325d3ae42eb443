package com.quadevex.tv.data.model.continuewatching

import com.quadevex.tv.data.model.ContentItem
import java.time.ZonedDateTime

/**
 * One entry of the Continue Watching row: the item to show and when it was last watched, used to
 * order the row newest first.
 */
data class ContinueWatchingItem(
    val item: ContentItem,
    val lastWatchedAtMillis: Long,
)

/**
 * Parses a Trakt ISO-8601 timestamp (e.g. "2024-01-31T20:15:00.000Z") to epoch milliseconds;
 * null or unparsable text gives the current time.
 */
fun String?.toZonedMillisOrNow(): Long =
    this?.let { runCatching { ZonedDateTime.parse(it).toInstant().toEpochMilli() }.getOrNull() }
        ?: System.currentTimeMillis()
