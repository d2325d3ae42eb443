/*
 * Serves as one callback type for several click targets on the mobile details screen, with kind
 * choosing how the clicked object is read. A cast member opens the actor screen with the person's
 * id, name and the fragment's current item. A content item opens another details screen. An
 * episode opens the sources screen for that season and episode, starting at any saved position
 * found in the view model's UI state. Every path returns Unit, and the episode path does nothing
 * when its data is missing.
 */
package com.quadevex.tv.ui.mobile.details;

import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.model.tmdb.TMDBCast;
import com.quadevex.tv.data.model.tmdb.TMDBEpisode;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MobileDetailsNavigationHandler implements Function1 {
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
                Intrinsics.checkNotNullParameter(cast, "person");
                int id = cast.getId();
                String name = cast.getName();
                // A null cast name becomes an empty string, so the actor action always receives a
                // non-null name.
                String str = "";
                if (name == null) {
                    name = str;
                }
                MobileDetailsFragment mobileDetailsFragment = this.fragment;
                // The fragment's current item is passed on unchanged, null included.
                ContentItem currentItem = mobileDetailsFragment.contentItem;
                NavHostFragment.findNavController(mobileDetailsFragment).navigate(new MobileDetailsDirections.ActionMobileDetailsToActor(id, name, currentItem));
                break;
            // Same handling as the default branch: the item's TMDB id, its type name and the item
            // itself go to another details screen.
            case 1:
                ContentItem contentItem = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem, "item");
                int tmdbId = contentItem.getTmdbId();
                String contentType = contentItem.getItemType().name();
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                NavHostFragment.findNavController(this.fragment).navigate(new MobileDetailsDirections.ActionMobileDetailsToDetails(tmdbId, contentType, contentItem));
                break;
            case 2:
                TMDBEpisode episode = (TMDBEpisode) obj;
                Intrinsics.checkNotNullParameter(episode, "episode");
                MobileDetailsFragment mobileDetailsFragment2 = this.fragment;
                ContentItem currentItem2 = mobileDetailsFragment2.contentItem;
                // Navigation happens only when the fragment has a current item and the episode has
                // both a season number and an episode number. If any of them is null, control
                // falls to the outer break and the click has no effect.
                if (currentItem2 != null) {
                    Integer seasonNumber = episode.getSeasonNumber();
                    if (seasonNumber != null) {
                        int intValue = seasonNumber.intValue();
                        Integer episodeNumber = episode.getEpisodeNumber();
                        if (episodeNumber != null) {
                            int intValue2 = episodeNumber.intValue();
                            // The key has the form S<season>E<episode>; season 2, episode 5 gives
                            // "S2E5", which must match the keys stored in the episode progress
                            // map.
                            String episodeKey = "S" + intValue + "E" + intValue2;
                            // Reads the UI state flow's current value at click time, so only
                            // progress already loaded is seen. A key with no entry yields null.
                            MobileDetailsViewModel.EpisodeProgress episodeProgress = (MobileDetailsViewModel.EpisodeProgress) ((MobileDetailsViewModel.DetailsUiState) mobileDetailsFragment2.getViewModel().getUiStateFlow().getValue()).getEpisodeProgressMap().get(episodeKey);
                            // With no saved progress entry, a position of 0 is passed.
                            long positionMs = episodeProgress != null ? episodeProgress.getPositionMs() : 0L;
                            NavHostFragment.findNavController(mobileDetailsFragment2).navigate(new MobileDetailsDirections.ActionMobileDetailsToSources(currentItem2, intValue, intValue2, positionMs));
                            break;
                        }
                    }
                }
                break;
            default:
                ContentItem contentItem2 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem2, "item");
                int tmdbId2 = contentItem2.getTmdbId();
                String contentType2 = contentItem2.getItemType().name();
                Intrinsics.checkNotNullParameter(contentType2, "contentType");
                NavHostFragment.findNavController(this.fragment).navigate(new MobileDetailsDirections.ActionMobileDetailsToDetails(tmdbId2, contentType2, contentItem2));
                break;
        }
        return Unit.INSTANCE;
    }
}
