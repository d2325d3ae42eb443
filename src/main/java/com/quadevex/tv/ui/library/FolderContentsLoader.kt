package com.quadevex.tv.ui.library

import android.util.Log

import com.quadevex.tv.data.model.debrid.DebridFileItem

/**
 * Loads the contents of [folder] using
 * [com.quadevex.tv.data.repository.DebridLibraryRepository.getFolderContents].
 *
 * Publishes the fetched items on success or the error message if loading fails.
 */
internal suspend fun folderContentsLoader(
    viewModel: DebridLibraryViewModel,
    folder: DebridFileItem.Folder
) {
    viewModel.mutableLoading.value = true
    // The stack, breadcrumbs and selected folder are untouched, so this reloads in place.
    val result = viewModel.repository.getFolderContents(folder.serviceName, folder)
    result.onSuccess { items ->
        viewModel.mutableItems.value = items
        viewModel.mutableTitle.value = null
    }.onFailure { e ->
        Log.e("DebridLibraryViewModel", "Failed to load folder contents", e)
        // On failure the items already shown are kept, and only the message is published.
        viewModel.mutableTitle.value = e.message
    }
    viewModel.mutableLoading.value = false
}
