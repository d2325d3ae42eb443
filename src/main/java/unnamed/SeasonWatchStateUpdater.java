/*
 * Handles a season action on DetailsFragment: works out whether the given season currently counts
 * as watched and launches SeasonWatchedTask on the Trakt sync view model's scope with that result,
 * the season and this callback's index. A season counts as watched when the show progress says so
 * or, if the season also appears in the seasons list, when any watched-episode key belongs to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.quadevex.tv.data.model.ContentItem;
import com.quadevex.tv.data.model.tmdb.TMDBSeason;
import com.quadevex.tv.data.model.trakt.TraktShowProgress;
import com.quadevex.tv.ui.details.DetailsFragment;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SeasonWatchStateUpdater implements Function2 {
    public final DetailsFragment fragment;
    public final List seasons;
    public final int index;

    public SeasonWatchStateUpdater(DetailsFragment detailsFragment, List list, int i) {
        this.fragment = detailsFragment;
        this.seasons = list;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = false;
        TMDBSeason season = (TMDBSeason) obj;
        ((Number) obj2).intValue();
        int i = DetailsFragment.stableFlag;
        Intrinsics.checkNotNullParameter(season, "season");
        Integer seasonNumber = season.getSeasonNumber();
        // A season with no number does nothing and returns Unit.
        if (seasonNumber != null) {
            int seasonNum = seasonNumber.intValue();
            DetailsFragment detailsFragment = this.fragment;
            TraktShowProgress traktShowProgress = detailsFragment.showProgress;
            // Without loaded show progress this part is false, and only episode keys can mark the
            // season watched.
            boolean seasonWatched = traktShowProgress != null ? traktShowProgress.isSeasonWatched(seasonNum) : false;
            // The episode check runs only if a season with the same number is in the list;
            // otherwise the result rests on show progress alone.
            Iterator it = ((Iterable) this.seasons).iterator();
            Object matchingSeason;
            while (true) {
                if (!it.hasNext()) {
                    matchingSeason = null;
                    break;
                }
                Object next = it.next();
                Integer seasonNumber2 = ((TMDBSeason) next).getSeasonNumber();
                if (seasonNumber2 != null && seasonNumber2.intValue() == seasonNum) {
                    matchingSeason = next;
                    break;
                }
            }
            TMDBSeason season2 = (TMDBSeason) matchingSeason;
            if (season2 != null) {
                LinkedHashSet linkedHashSet = detailsFragment.watchedEpisodeKeys;
                if (linkedHashSet == null || !linkedHashSet.isEmpty()) {
                    Iterator it2 = linkedHashSet.iterator();
                    while (it2.hasNext()) {
                        // Keys are matched by the prefix S<n>E, so season 2 matches S2E5 but not
                        // S12E3, whose prefix is S12E; the first match stops the scan.
                        if (StringsKt.startsWith((String) it2.next(), "S" + seasonNum + "E", false)) {
                            z = true;
                            break;
                        }
                    }
                }
            }
            boolean z2 = seasonWatched || z;
            TraktSyncViewModel traktSyncViewModel = detailsFragment.traktSyncViewModel;
            if (traktSyncViewModel != null) {
                ContentItem contentItem = detailsFragment.contentItem;
                if (contentItem != null) {
                    contentItem.getTitle();
                }
                // The season passed in, not the one found in the list, is sent; nothing is
                // launched when the view model is null.
                BuildersKt.launch(traktSyncViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SeasonWatchedTask(traktSyncViewModel, z2, season, this.index, null));
            }
        }
        return Unit.INSTANCE;
    }
}
