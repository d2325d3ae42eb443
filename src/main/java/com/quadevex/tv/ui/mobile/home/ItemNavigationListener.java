/*
 * Sends a clicked ContentItem somewhere from MobileHomeFragment. GridTargetMapper classifies the
 * item, and invoke either pushes a details action through the fragment's NavController, opens a
 * grid through the fragment's navigateToGrid helper with a type string and target fields, logs an
 * Unknown target, or ignores a Placeholder. The held fragment is the only state, and it must be
 * hosted in a navigation graph for findNavController to succeed.
 */
package com.quadevex.tv.ui.mobile.home;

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
   public final MobileHomeFragment fragment;

   public ItemNavigationListener(MobileHomeFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * The cast rejects anything but a ContentItem. Each non-throwing branch ends by returning
    * Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object o) {
      // Null is not rejected by the cast. checkNotNullParameter on the next line throws
      // NullPointerException for it instead.
      ContentItem item = (ContentItem) o;
      Intrinsics.checkNotNullParameter(item, "item");
      GridTarget target = GridTargetMapper.toGridTarget(item);
      // Placeholders end here with no navigation and no log.
      if (target instanceof GridTarget.Placeholder) {
         return Unit.INSTANCE;
      } else {
         if (target instanceof GridTarget.Details) {
            int tmdbId = ((GridTarget.Details)target).tmdbId;
            String contentType = ((GridTarget.Details)target).contentType;
            ContentItem detailsItem = ((GridTarget.Details)target).item;
            // Unlike the grid screen's action, this one takes tmdbId first and the item last.
            HomeNavDirections.ActionToDetails directions = new HomeNavDirections.ActionToDetails(tmdbId, contentType, detailsItem);
            NavHostFragment.findNavController(this.fragment).navigate(directions);
         } else if (target instanceof GridTarget.NetworkGrid) {
            // The trailing 248 is Kotlin's default mask, with title as bit 0. Bits 3–7 are set, so
            // those nulls become defaults and only title, "network" and networkId are used.
            MobileHomeFragment.navigateToGrid$default(this.fragment, ((GridTarget.NetworkGrid)target).title, "network", ((GridTarget.NetworkGrid)target).networkId, null, null, null, null, null, 248);
         } else if (target instanceof GridTarget.TraktListGrid) {
            // 196 marks bits 2, 6 and 7 as defaults, so username, listId and traktUrl fill
            // positions 3–5.
            MobileHomeFragment.navigateToGrid$default(this.fragment, ((GridTarget.TraktListGrid)target).title, "trakt_list", null, ((GridTarget.TraktListGrid)target).username, ((GridTarget.TraktListGrid)target).listId, ((GridTarget.TraktListGrid)target).traktUrl, null, null, 196);
         } else if (target instanceof GridTarget.GenreGrid) {
            // 188 defaults bits 2–5 and 7, so genreSlug at position 6 is the only value passed
            // after the type.
            MobileHomeFragment.navigateToGrid$default(this.fragment, ((GridTarget.GenreGrid)target).title, "genre", null, null, null, null, ((GridTarget.GenreGrid)target).genreSlug, null, 188);
         } else if (target instanceof GridTarget.MyTraktGrid) {
            // 124 defaults bits 2–6, so category in position 7 is kept.
            MobileHomeFragment.navigateToGrid$default(this.fragment, ((GridTarget.MyTraktGrid)target).title, "my_trakt", null, null, null, null, null, ((GridTarget.MyTraktGrid)target).category, 124);
         } else {
            // A null target or any unlisted subtype ends up at this throw.
            if (!(target instanceof GridTarget.Unknown)) {
               throw new NoWhenBranchMatchedException();
            }

            // Unknown targets are logged under the home fragment's tag and otherwise ignored.
            Log.w("MobileHomeFragment", "Unknown navigation target for item: " + item.getTitle());
         }

      }
      return Unit.INSTANCE;
   }
}
