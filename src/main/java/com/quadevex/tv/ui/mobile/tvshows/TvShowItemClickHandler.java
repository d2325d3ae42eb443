/*
 * Handles a click on a ContentItem in MobileTvShowsFragment. GridTargetMapper turns the item into
 * a target, and the handler then opens details, opens a grid through the fragment's
 * navigateToGrid$default with a type string, logs an unknown target, or does nothing for a
 * placeholder.
 */
package com.quadevex.tv.ui.mobile.tvshows;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.data.model.ContentItem;

import unnamed.GridTargetMapper;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TvShowItemClickHandler implements Function1 {
    public final MobileTvShowsFragment fragment;

    public TvShowItemClickHandler(MobileTvShowsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentItem contentItem = (ContentItem) obj;
        // A null item fails here, before any mapping.
        Intrinsics.checkNotNullParameter(contentItem, "item");
        GridTargetMapper.GridTarget gridTarget = GridTargetMapper.toGridTarget(contentItem);
        // Placeholder targets skip every branch and return with no navigation.
        if (!(gridTarget instanceof GridTargetMapper.GridTarget.Placeholder)) {
            if (gridTarget instanceof GridTargetMapper.GridTarget.Details) {
                GridTargetMapper.GridTarget.Details details = (GridTargetMapper.GridTarget.Details) gridTarget;
                // Details carries the item, its content type and its TMDB id to the details
                // destination.
                NavHostFragment.findNavController(this.fragment).navigate(new MobileTvShowsFragmentDirections.ActionToDetails(details.item, details.contentType, details.tmdbId));
            } else if (gridTarget instanceof GridTargetMapper.GridTarget.NetworkGrid) {
                GridTargetMapper.GridTarget.NetworkGrid networkGrid = (GridTargetMapper.GridTarget.NetworkGrid) gridTarget;
                // Each grid call passes the title, a type string ("network" here) and only the
                // fields its target carries, here the network id, with the other slots left null.
                MobileTvShowsFragment.navigateToGrid$default(this.fragment, networkGrid.title, "network", networkGrid.networkId, null, null, null, null, null, 248);
            } else if (gridTarget instanceof GridTargetMapper.GridTarget.TraktListGrid) {
                GridTargetMapper.GridTarget.TraktListGrid traktListGrid = (GridTargetMapper.GridTarget.TraktListGrid) gridTarget;
                // Trakt list grids pass the username, list id and Trakt URL together.
                MobileTvShowsFragment.navigateToGrid$default(this.fragment, traktListGrid.title, "trakt_list", null, traktListGrid.username, traktListGrid.listId, traktListGrid.traktUrl, null, null, 196);
            } else if (gridTarget instanceof GridTargetMapper.GridTarget.GenreGrid) {
                GridTargetMapper.GridTarget.GenreGrid genreGrid = (GridTargetMapper.GridTarget.GenreGrid) gridTarget;
                MobileTvShowsFragment.navigateToGrid$default(this.fragment, genreGrid.title, "genre", null, null, null, null, genreGrid.genreSlug, null, 188);
            } else if (gridTarget instanceof GridTargetMapper.GridTarget.MyTraktGrid) {
                GridTargetMapper.GridTarget.MyTraktGrid myTraktGrid = (GridTargetMapper.GridTarget.MyTraktGrid) gridTarget;
                MobileTvShowsFragment.navigateToGrid$default(this.fragment, myTraktGrid.title, "my_trakt", null, null, null, null, null, myTraktGrid.category, 124);
            } else if (!(gridTarget instanceof GridTargetMapper.GridTarget.Unknown)) {
                // Any other GridTarget subtype throws, so a new subtype must get its own branch
                // here.
                throw new NoWhenBranchMatchedException();
            } else {
                // Unknown targets only log a warning with the item title; the click is otherwise
                // ignored.
                Log.w("MobileTvShowsFragment", "Unknown navigation target for item: " + contentItem.getTitle());
            }
        }
        return Unit.INSTANCE;
    }
}
