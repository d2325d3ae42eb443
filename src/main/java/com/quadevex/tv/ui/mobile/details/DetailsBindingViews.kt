package com.quadevex.tv.ui.mobile.details

import com.quadevex.tv.data.repository.PreferencesRepository
import unnamed.MobileDetailsBinding

// The details state collector names the screen's views by their roles; it runs only while the
// view (and so the binding) exists.
internal val MobileDetailsBinding?.castTitle get() = this!!.castHeader
internal val MobileDetailsBinding?.castRecycler get() = this!!.castRecyclerView
internal val MobileDetailsBinding?.collectionTitle get() = this!!.collectionHeader
internal val MobileDetailsBinding?.collectionRecycler get() = this!!.collectionRecyclerView
internal val MobileDetailsBinding?.similarTitle get() = this!!.similarHeader
internal val MobileDetailsBinding?.similarRecycler get() = this!!.similarRecyclerView
internal val MobileDetailsBinding?.seasonsContainer get() = this!!.seasonsSection
internal val MobileDetailsBinding?.seasonChips get() = this!!.seasonChipGroup
internal val MobileDetailsBinding?.loadingIndicator get() = this!!.episodesLoading

internal val PreferencesRepository.grayscaleUnwatchedEpisodes: Boolean get() = getGrayscaleUnwatchedEpisodes()
