/*
 * Sends a clicked ContentItem somewhere from MobileMoviesFragment. GridTargetMapper turns the item
 * into a target. A Details target becomes a directions object handed to the fragment's
 * NavController. The four grid targets go through the fragment's openMovieDetails$default with a
 * type string and the target's fields. Unknown is logged and Placeholder is skipped. The fragment
 * is the only state held, and it must be inside a navigation host for the details route.
 */
package com.quadevex.tv.ui.mobile.movies;

import android.util.Log;

import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.data.model.ContentItem;

import unnamed.GridTargetMapper;
import unnamed.GridTargetMapper.GridTarget;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Routes a clicked content item to its details screen or to a matching grid.
public final class ItemNavigationListener implements Function1 {
   public final MobileMoviesFragment fragment;

   public ItemNavigationListener(MobileMoviesFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * A non-ContentItem argument fails the cast. All non-throwing paths return Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object o) {
      // The cast lets null through, so the null check on the next line is the one that throws
      // NullPointerException for it.
      ContentItem item = (ContentItem) o;
      Intrinsics.checkNotNullParameter(item, "item");
      GridTarget target = GridTargetMapper.toGridTarget(item);
      // A Placeholder target returns immediately, with nothing navigated or logged.
      if (target instanceof GridTarget.Placeholder) {
         return Unit.INSTANCE;
      } else {
         if (target instanceof GridTarget.Details) {
            int tmdbId = ((GridTarget.Details)target).tmdbId;
            String contentType = ((GridTarget.Details)target).contentType;
            ContentItem detailsItem = ((GridTarget.Details)target).item;
            // This movies action is built from item, content type, then tmdbId.
            MoviesNavDirections.MobileMoviesToDetailsAction directions = new MoviesNavDirections.MobileMoviesToDetailsAction(detailsItem, contentType, tmdbId);
            NavHostFragment.findNavController(this.fragment).navigate(directions);
         } else if (target instanceof GridTarget.NetworkGrid) {
            // The last int is Kotlin's default-argument mask, counting title as bit 0. 248 sets
            // bits 3–7, so the nulls there are replaced by defaults and only title, "network" and
            // networkId are used.
            MobileMoviesFragment.openMovieDetails$default(this.fragment, ((GridTarget.NetworkGrid)target).title, "network", ((GridTarget.NetworkGrid)target).networkId, null, null, null, null, null, 248);
         } else if (target instanceof GridTarget.TraktListGrid) {
            // 196 sets bits 2, 6 and 7, which leaves positions 3–5 for username, listId and
            // traktUrl.
            MobileMoviesFragment.openMovieDetails$default(this.fragment, ((GridTarget.TraktListGrid)target).title, "trakt_list", null, ((GridTarget.TraktListGrid)target).username, ((GridTarget.TraktListGrid)target).listId, ((GridTarget.TraktListGrid)target).traktUrl, null, null, 196);
         } else if (target instanceof GridTarget.GenreGrid) {
            // 188 sets bits 2–5 and 7, so genreSlug in position 6 is the one value kept after the
            // type.
            MobileMoviesFragment.openMovieDetails$default(this.fragment, ((GridTarget.GenreGrid)target).title, "genre", null, null, null, null, ((GridTarget.GenreGrid)target).genreSlug, null, 188);
         } else if (target instanceof GridTarget.MyTraktGrid) {
            // 124 sets bits 2–6, so category at position 7 is passed through.
            MobileMoviesFragment.openMovieDetails$default(this.fragment, ((GridTarget.MyTraktGrid)target).title, "my_trakt", null, null, null, null, null, ((GridTarget.MyTraktGrid)target).category, 124);
         } else {
            // A null target, or any subtype not tested above, reaches the throw.
            if (!(target instanceof GridTarget.Unknown)) {
               throw new NoWhenBranchMatchedException();
            }

            // For Unknown, a warning is logged under the movies fragment's tag and the click has
            // no other effect.
            Log.w("MobileMoviesFragment", "Unknown navigation target for item: " + item.getTitle());
         }

      }
      return Unit.INSTANCE;
   }
}
