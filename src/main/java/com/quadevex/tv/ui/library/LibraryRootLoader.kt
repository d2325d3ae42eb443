package com.quadevex.tv.ui.library

import com.quadevex.tv.data.model.debrid.FolderBreadcrumb

/** Loads the root content of the library for all services and collects the result. */
internal suspend fun libraryRootLoader(viewModel: DebridLibraryViewModel) {
    viewModel.mutableLoading.value = true
    viewModel.mutableSelectedFolder.value = null
    viewModel.mutableBreadcrumbs.value =
        listOf(FolderBreadcrumb(null, "Library"))
    viewModel.folderStack.clear()

    // This suspends until the flow completes. Each emission replaces all sections and recomputes
    // loading.
    viewModel.repository.getAllServicesLibrary().collect { items ->
        serviceSectionsCollector(viewModel, items)
    }
}
