package com.quadevex.tv.data.model.debrid

/**
 * An entry of a debrid service's library: a folder (torrent, magnet or cloud folder) or a file.
 * serviceName is the service key ("realdebrid", "torbox", "alldebrid", "premiumize").
 */
sealed class DebridFileItem {
    abstract val id: String
    abstract val name: String
    abstract val serviceId: String
    abstract val serviceName: String
    abstract val accountId: String?
    abstract val apiKey: String?

    data class Folder(
        override val id: String,
        override val name: String,
        override val serviceId: String = "",
        override val serviceName: String,
        val childCount: Int? = null,
        val infoHash: String? = null,
        val torrentId: String? = null,
        override val accountId: String? = null,
        override val apiKey: String? = null,
    ) : DebridFileItem() {
        /** The id the service knows the folder by. */
        val folderId: String get() = id
    }

    data class File(
        override val id: String,
        override val name: String,
        override val serviceId: String = "",
        override val serviceName: String,
        val size: Long? = null,
        val torrentId: String? = null,
        val fileIndex: Int? = null,
        val isVideo: Boolean = VideoExtensions.isVideoFile(name),
        val link: String? = null,
        override val accountId: String? = null,
        override val apiKey: String? = null,
    ) : DebridFileItem()
}
