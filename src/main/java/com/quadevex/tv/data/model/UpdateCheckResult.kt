/*
 * Result of an update check: an available UpdateInfo, no newer release, or an error message with
 * an optional cause.
 */
package com.quadevex.tv.data.model

sealed class UpdateCheckResult {
    data class UpdateAvailable(
        val updateInfo: UpdateInfo
    ) : UpdateCheckResult()
    
    data object NoUpdateAvailable : UpdateCheckResult()
    
    data class Error(
        val message: String,
        val exception: Throwable? = null
    ) : UpdateCheckResult()
}
