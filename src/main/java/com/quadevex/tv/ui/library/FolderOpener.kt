package com.quadevex.tv.ui.library

import android.util.Log

import com.quadevex.tv.data.model.debrid.DebridFileItem
import com.quadevex.tv.data.model.debrid.FolderBreadcrumb

/**
 * Loads the contents of [folder] from the debrid service and updates the
 * corresponding [DebridLibraryViewModel.folderStack] and breadcrumb list.
 *
 * @param folder The folder to open.
 */
internal suspend fun folderOpener(
    viewModel: DebridLibraryViewModel,
    folder: DebridFileItem.Folder
) {
    viewModel.mutableLoading.value = true
    viewModel.mutableSelectedFolder.value = folder
    // The stack and breadcrumbs advance before the fetch, so they move even if loading fails.
    viewModel.folderStack.add(folder)

    // A null list starts fresh, without the root "Library" crumb.
    val crumbs = viewModel.mutableBreadcrumbs.value?.toMutableList() ?: mutableListOf()
    crumbs.add(FolderBreadcrumb(folder.id, folder.name))
    viewModel.mutableBreadcrumbs.value = crumbs

    val result = viewModel.repository.getFolderContents(folder.serviceName, folder)
    result.onSuccess { items ->
        viewModel.mutableItems.value = items
        viewModel.mutableTitle.value = null
    }.onFailure { e ->
        Log.e("DebridLibraryViewModel", "Failed to load folder contents", e)
        viewModel.mutableTitle.value = e.message
        // Clearing keeps the previous folder's items from showing under the new breadcrumb.
        viewModel.mutableItems.value = emptyList()
    }
    viewModel.mutableLoading.value = false
}
