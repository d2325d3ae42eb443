/*
 * Click callback for a details screen that picks one of three actions by kind: opening an actor
 * screen for a cast member, passing an episode click to the fragment, or starting source selection
 * for an episode at a resume position computed from stored progress. Each branch reads the
 * fragment's content item when invoked, not when the handler is built, and invoke always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;

import com.quadevex.tv.ActorDetailsActivity;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.model.tmdb.TMDBCast;
import com.quadevex.tv.data.model.tmdb.TMDBEpisode;
import com.quadevex.tv.ui.details.DetailsFragment;
import com.quadevex.tv.ui.sources.SourcesActivity;

public final class DetailsActionHandler implements Function1<Object, Unit> {
    /**
     * 0 selects the cast branch, 1 the episode click branch, and any other value the episode
     * playback branch.
     */
    public final int kind;
    public final DetailsFragment $fragment;

    public DetailsActionHandler(DetailsFragment detailsFragment, int i) {
        this.kind = i;
        this.$fragment = detailsFragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        Unit unitValue = Unit.INSTANCE;
        DetailsFragment detailsFragment = this.$fragment;
        switch (i) {
            case 0:
                TMDBCast cast = (TMDBCast) obj;
                // A null cast member throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(cast, "person");
                int stable = DetailsFragment.$stable;
                detailsFragment.getClass();
                cast.getName();
                // The intent carries the person's id and name as extras for the actor screen.
                Intent intent = new Intent(detailsFragment.requireContext(), ActorDetailsActivity.class);
                intent.putExtra("person_id", cast.getId());
                intent.putExtra("person_name", cast.getName());
                ContentItem contentItem = detailsFragment.contentItem;
                // The origin content extra is added only when the fragment already has a content
                // item; otherwise the actor screen gets no origin.
                if (contentItem != null) {
                    intent.putExtra("origin_content", contentItem);
                }
                detailsFragment.startActivity(intent);
                break;
            case 1:
                // The object must be an episode, or the cast throws ClassCastException.
                DetailsFragment.handleEpisodeClick(detailsFragment, (TMDBEpisode) obj);
                break;
            default:
                TMDBEpisode episode = (TMDBEpisode) obj;
                Integer seasonNumber = episode.getSeasonNumber();
                // Playback needs a season number, an episode number and a content item; if any is
                // null the branch does nothing and invoke still returns Unit.
                if (seasonNumber != null) {
                    int season = seasonNumber.intValue();
                    Integer episodeNumber = episode.getEpisodeNumber();
                    if (episodeNumber != null) {
                        int episodeIndex = episodeNumber.intValue();
                        ContentItem contentItem2 = detailsFragment.contentItem;
                        if (contentItem2 != null) {
                            // Progress is looked up by a key such as S2E5 for season 2, episode 5;
                            // a missing key gives null and playback starts at 0.
                            Float f = (Float) detailsFragment.episodeProgress.get("S" + season + "E" + episodeIndex);
                            Integer runtime = episode.getRuntime();
                            long resumePosition = 0;
                            // The resume position stays 0 unless both progress and a positive
                            // runtime exist. Example: progress 0.5 with a 40 minute runtime gives
                            // 0.5 × 2,400,000 = 1,200,000 ms.
                            if (f != null && runtime != null && runtime.intValue() > 0) {
                                // runtime is in minutes; the stored progress is a fraction of it
                                long runtimeMs = runtime.intValue() * 60 * 1000L;
                                // The product is computed as a float and then truncated toward
                                // zero by the long cast.
                                resumePosition = (long) (f * runtimeMs);
                            }
                            int sourcesStable = SourcesActivity.$stable;
                            Context requireContext = detailsFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                            // Opens source selection for this content, season and episode, passing
                            // the resume position in milliseconds.
                            SourcesActivity.Companion.startEpisode(requireContext, contentItem2, season, episodeIndex, resumePosition);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
