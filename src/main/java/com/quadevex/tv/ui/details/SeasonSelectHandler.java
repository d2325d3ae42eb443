/*
 * Handles a season pick given a season and its index in the season chip list: when the season has
 * a number, it starts loading that season's episodes for one row in the fragment's view lifecycle
 * scope, then moves the chip highlight to the picked index.
 */
package com.quadevex.tv.ui.details;

import com.quadevex.tv.data.model.tmdb.TMDBSeason;

import unnamed.SeasonChipAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/** Called when a season is picked: loads that season's episodes and moves the season highlight. */
public final class SeasonSelectHandler implements Function2 {
    public final DetailsFragment fragment;
    public final int rowPosition;

    public SeasonSelectHandler(DetailsFragment detailsFragment, int i) {
        this.fragment = detailsFragment;
        this.rowPosition = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type throws ClassCastException, and a null index throws
        // NullPointerException on unboxing, before any work starts.
        TMDBSeason tMDBSeason = (TMDBSeason) obj;
        int intValue = (Integer) obj2;
        int seasonSentinel = DetailsFragment.seasonSentinel;
        Intrinsics.checkNotNullParameter(tMDBSeason, "season");
        Number seasonNumber = tMDBSeason.getSeasonNumber();
        // A season without a number is ignored: no load starts and the highlight stays put.
        if (seasonNumber != null) {
            int intValue2 = seasonNumber.intValue();
            DetailsFragment detailsFragment = this.fragment;
            LifecycleOwner viewLifecycleOwner = detailsFragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // The coroutine is cancelled when the fragment's view is destroyed; launch does not
            // wait for it, so the highlight below moves without waiting for the episodes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeRowBinder(detailsFragment, this.rowPosition, null, intValue2, intValue, null));
            SeasonChipAdapter seasonAdapter = detailsFragment.seasonAdapter;
            if (seasonAdapter != null) {
                int i = seasonAdapter.selectedIndex;
                // Only the old and new chips are redrawn; moving from index 0 to 2 refreshes
                // positions 0 and 2, while picking the current index refreshes nothing.
                if (intValue != i) {
                    seasonAdapter.selectedIndex = intValue;
                    seasonAdapter.notifyItemChanged(i);
                    seasonAdapter.notifyItemChanged(intValue);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
