/*
 * Removes an item through the view model's repository and keeps the loading flag raised while it
 * works. After a successful delete, the folder stack decides the refresh: an empty stack reloads
 * the root, and otherwise only the selected folder's contents are fetched again.
 */
package com.quadevex.tv.ui.library

import android.util.Log

import com.quadevex.tv.data.model.debrid.DebridFileItem

/**
 * Deletes the specified [item], then refreshes the current library view and invokes [onDone].
 *
 * If the deletion fails, the error message is published and [onDone] is not invoked.
 */
internal suspend fun deleteItemCoroutine(
    viewModel: DebridLibraryViewModel,
    item: DebridFileItem,
    onDone: (() -> Unit)?
) {
    val repo = viewModel.repository
    viewModel.mutableLoading.value = true
    val deleteResult = repo.deleteItem(item)
    deleteResult.onFailure { e ->
        Log.e("DebridLibraryViewModel", "Failed to delete item", e)
        viewModel.mutableTitle.value = "Failed to delete: ${e.message}"
        // Cleared before the early return; otherwise the loading flag would stay raised after a
        // failed delete.
        viewModel.mutableLoading.value = false
        return@deleteItemCoroutine
    }

    // Clears any earlier error title once the delete has succeeded.
    viewModel.mutableTitle.value = null

    if (viewModel.folderStack.isEmpty()) {
        viewModel.loadRoot()
    } else {
        // With a non-empty stack but no selected folder, nothing is fetched again, yet onDone
        // still runs.
        viewModel.mutableSelectedFolder.value?.let { currentFolder ->
            val folderResult =
                repo.getFolderContents(currentFolder.serviceName, currentFolder)
            folderResult.onSuccess { items -> viewModel.mutableItems.value = items }
                .onFailure { e ->
                    Log.e(
                        "DebridLibraryViewModel",
                        "Failed to refresh folder contents",
                        e
                    )
                    viewModel.mutableTitle.value = e.message
                }
        }
    }
    onDone?.invoke()
    viewModel.mutableLoading.value = false
}
