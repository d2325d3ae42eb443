package com.quadevex.tv.ui.mobile.sources

import com.quadevex.tv.databinding.FragmentMobileSourcesBinding

// The scrape and resolution handlers name the sources screen's views by their roles.
internal val FragmentMobileSourcesBinding.filterChipGroup get() = scraperChips
internal val FragmentMobileSourcesBinding.allChip get() = chipAll
internal val FragmentMobileSourcesBinding.emptyView get() = scraperChips
internal val FragmentMobileSourcesBinding.loadingIndicator get() = loadingContainer
internal val FragmentMobileSourcesBinding.streamList get() = sourcesRecyclerView
