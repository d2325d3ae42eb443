package com.quadevex.tv.ui.mobile.details;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.model.tmdb.TMDBCast;
import com.quadevex.tv.data.model.tmdb.TMDBEpisode;

import unnamed.ToastUtils;
import unnamed.n37;
import unnamed.p53;
import unnamed.th2;

/**
 * One callback class serves several lists on the details screen. The argument's runtime type must
 * match the kind, or the cast throws ClassCastException.
 */
public final class MobileDetailsNavigationHandler implements th2 {
    // 0: cast member, 2: episode, anything else: related content item.
    public final int kind;
    public final MobileDetailsFragment fragment;

    public MobileDetailsNavigationHandler(MobileDetailsFragment mobileDetailsFragment, int i) {
        this.kind = i;
        this.fragment = mobileDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TMDBCast cast = (TMDBCast) obj;
                p53.f(cast, "person");
                int id = cast.getId();
                String name = cast.getName();
                // A cast member with no name is sent with an empty name, so the actor destination
                // never gets a null name.
                String str = "";
                if (name == null) {
                    name = str;
                }
                MobileDetailsFragment mobileDetailsFragment = this.fragment;
                // The current item is passed on even when null, unlike the episode branch, which
                // requires it.
                ContentItem currentItem = mobileDetailsFragment.contentItem;
                androidx.navigation.fragment.d.a(mobileDetailsFragment).l(new MobileDetailsDirections.ActionMobileDetailsToActor(currentItem, name, id));
                break;
            case 1:
                ContentItem contentItem = (ContentItem) obj;
                p53.f(contentItem, "item");
                int tmdbId = contentItem.getTmdbId();
                String contentType = contentItem.getItemType().name();
                p53.f(contentType, "contentType");
                androidx.navigation.fragment.d.a(this.fragment).l(new MobileDetailsDirections.ActionMobileDetailsToDetails(contentItem, contentType, tmdbId));
                break;
            case 2:
                TMDBEpisode episode = (TMDBEpisode) obj;
                p53.f(episode, "episode");
                MobileDetailsFragment mobileDetailsFragment2 = this.fragment;
                ContentItem currentItem2 = mobileDetailsFragment2.contentItem;
                // An episode click does nothing unless the current item, the season number and the
                // episode number are all present. A missing value drops the click silently.
                if (currentItem2 != null) {
                    Integer seasonNumber = episode.getSeasonNumber();
                    if (seasonNumber != null) {
                        int intValue = seasonNumber.intValue();
                        Integer episodeNumber = episode.getEpisodeNumber();
                        if (episodeNumber != null) {
                            int intValue2 = episodeNumber.intValue();
                            // This key must be built the same way as the keys of
                            // episodeProgressMap, or the lookup misses and playback starts at
                            // zero.
                            String episodeKey = ToastUtils.formatWithPrefixes(intValue, intValue2, "S", "E");
                            // Reads the UI state as it is at click time. Progress that loads later
                            // does not affect this click.
                            MobileDetailsViewModel.EpisodeProgress episodeProgress = (MobileDetailsViewModel.EpisodeProgress) ((MobileDetailsViewModel.DetailsUiState) ((MobileDetailsViewModel) mobileDetailsFragment2.viewModelLazy.getValue()).uiStateFlow.getValue()).episodeProgressMap.get(episodeKey);
                            // An episode with no recorded progress starts at position 0 ms.
                            long positionMs = episodeProgress != null ? episodeProgress.positionMs : 0L;
                            androidx.navigation.fragment.d.a(mobileDetailsFragment2).l(new MobileDetailsDirections.ActionMobileDetailsToSources(currentItem2, intValue, intValue2, positionMs));
                            break;
                        }
                    }
                }
                break;
            default:
                ContentItem contentItem2 = (ContentItem) obj;
                p53.f(contentItem2, "item");
                int tmdbId2 = contentItem2.getTmdbId();
                String contentType2 = contentItem2.getItemType().name();
                p53.f(contentType2, "contentType");
                androidx.navigation.fragment.d.a(this.fragment).l(new MobileDetailsDirections.ActionMobileDetailsToDetails(contentItem2, contentType2, tmdbId2));
                break;
        }
        return n37.a;
    }
}
