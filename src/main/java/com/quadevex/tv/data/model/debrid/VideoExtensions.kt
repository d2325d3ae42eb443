/*
 * Decides whether a file name is a video by lowercasing its last extension and checking it against
 * a fixed set.
 */
package com.quadevex.tv.data.model.debrid

/** File-name checks for playable video files. */
object VideoExtensions {
    private val EXTENSIONS = setOf(
        "mkv", "mp4", "avi", "mov", "wmv", "flv", "webm", "m4v", "mpg", "mpeg", "ts", "m2ts", "3gp", "ogv", "divx",
    )

    fun isVideoFile(name: String?): Boolean {
        // A name with no dot gives an empty extension, so false.
        val ext = name?.substringAfterLast('.', "")?.lowercase() ?: return false
        return ext in EXTENSIONS
    }
}
