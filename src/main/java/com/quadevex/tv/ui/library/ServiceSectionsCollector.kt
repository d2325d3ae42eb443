/*
 * Publishes each batch of service sections to the view model.
 */
package com.quadevex.tv.ui.library

import com.quadevex.tv.data.model.debrid.DebridServiceSection

/** Receives sections from [com.quadevex.tv.data.repository.DebridLibraryRepository.getAllServicesLibrary]. */
internal suspend fun serviceSectionsCollector(
    viewModel: DebridLibraryViewModel,
    items: List<DebridServiceSection>
) {
    viewModel.mutableSections.value = items
    // Loading stays on while any section still loads; an empty list clears it.
    viewModel.mutableLoading.value = items.any { it.isLoading }
}
