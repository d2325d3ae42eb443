package com.quadevex.tv.ui.library

import android.util.Log

import com.quadevex.tv.data.model.debrid.DebridFileItem

/**
 * Resolves a playable stream URL for the given [file].
 *
 * Publishes the URL on success or an error message on failure.
 *
 * @param file A playable [DebridFileItem.File] from the library.
 */
internal suspend fun streamUrlResolver(
    viewModel: DebridLibraryViewModel,
    file: DebridFileItem.File
) {
    viewModel.mutableLoading.value = true
    val result = viewModel.repository.resolveStreamUrl(file)
    result.onSuccess { url ->
        viewModel.mutableEmpty.value = url
        viewModel.mutableTitle.value = null
    }.onFailure { e ->
        Log.e("DebridLibraryViewModel", "Failed to resolve stream URL", e)
        viewModel.mutableTitle.value = "Failed to get stream: ${e.message}"
        // Clearing the URL stops an earlier file's stream from standing in for this one.
        viewModel.mutableEmpty.value = null
    }
    viewModel.mutableLoading.value = false
}
