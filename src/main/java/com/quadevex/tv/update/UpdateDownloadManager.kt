/*
 * Downloads an update APK with OkHttp into an updates folder in app-specific external storage and
 * reports progress as a cold flow of DownloadStatus values that runs on the IO dispatcher. Each
 * collection emits Idle, deletes old APKs, streams the response body to a file named by version,
 * emits Downloading after each buffer read and ends with Downloaded. A failure in the download
 * becomes an Error status, while an exception thrown out of a collector's emit is rethrown.
 */
package com.quadevex.tv.update

import android.content.Context
import android.util.Log
import com.quadevex.tv.data.model.UpdateInfo
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request

@Singleton
class UpdateDownloadManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val okHttpClient: OkHttpClient,
) {

    companion object {
        private const val TAG = "UpdateDownloadManager"
        private const val USER_AGENT = "QUADEVEX-App/1.0.70-beta"
    }

    fun downloadUpdate(
        updateInfo: UpdateInfo,
    ): Flow<DownloadStatus> = flow {
        emit(DownloadStatus.Idle)

        // Set while emit runs, so the catch block can tell a downstream failure from a download
        // failure; emitting again after a downstream failure would break the flow's exception
        // transparency.
        var emitting = false
        try {
            val downloadDir = File(context.getExternalFilesDir(null), "updates")
            if (!downloadDir.exists()) {
                downloadDir.mkdirs()
            }

            // Deletes every file with the apk extension left from earlier downloads; listFiles
            // gives null if the folder can't be listed, and then nothing is deleted.
            downloadDir.listFiles()
                ?.filter { it.name.substringAfterLast('.', "") == "apk" }
                ?.forEach { it.delete() }

            val filename = "QUADEVEX-${updateInfo.version}.apk"
            val outputFile = File(downloadDir, filename)

            val request = Request.Builder()
                .url(updateInfo.apkUrl)
                .addHeader("User-Agent", USER_AGENT)
                .build()

            // execute blocks until the response headers arrive, which is why the flow runs on
            // Dispatchers.IO.
            val response = okHttpClient.newCall(request).execute()

            if (!response.isSuccessful) {
                response.close()
                throw Exception("Download failed: HTTP ${response.code}")
            }

            val body = response.body ?: throw Exception("Empty response body")
            val totalBytes = body.contentLength()

            body.byteStream().use { input ->
                outputFile.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var downloadedBytes = 0L
                    var bytesRead: Int

                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        output.write(buffer, 0, bytesRead)
                        downloadedBytes += bytesRead

                        // contentLength is -1 when the size is unknown, giving progress -1;
                        // otherwise 4096 of 8192 bytes gives 50.
                        val progress = if (totalBytes > 0) {
                            ((downloadedBytes * 100) / totalBytes).toInt()
                        } else {
                            -1
                        }

                        emitting = true
                        emit(DownloadStatus.Downloading(
                            progress = progress,
                            downloadedBytes = downloadedBytes,
                            totalBytes = totalBytes
                        ))
                        emitting = false
                    }
                }
            }

            emitting = true
            emit(DownloadStatus.Downloaded(outputFile))

        } catch (e: Exception) {
            if (emitting) throw e
            Log.e(TAG, "Download failed", e)
            emit(DownloadStatus.Error("Download failed: ${e.message}", e))
        }
    }.flowOn(Dispatchers.IO)

}
