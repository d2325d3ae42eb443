/*
 * States an update download passes through: idle, downloading with byte counts, a finished APK
 * file, or an error with its cause.
 */
package com.quadevex.tv.update

import java.io.File

sealed class DownloadStatus {
    data object Idle : DownloadStatus()
    data class Downloading(
        val progress: Int,
        val downloadedBytes: Long,
        val totalBytes: Long
    ) : DownloadStatus()
    data class Downloaded(val apkFile: File) : DownloadStatus()
    data class Error(val message: String, val exception: Exception) : DownloadStatus()
}
