/*
 * Sends a clicked ContentItem somewhere from MobileGridFragment. GridTargetMapper sorts the item
 * into a target, and invoke acts on it in one of four ways: it builds a details action for the
 * fragment's NavController, calls the fragment's grid helper with a type string plus the target's
 * fields, logs an Unknown target, or does nothing for a Placeholder. The only state is the held
 * fragment, and findNavController needs that fragment to sit inside a navigation host.
 */
package com.quadevex.tv.ui.mobile.grid;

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
   public final MobileGridFragment fragment;

   public ItemNavigationListener(MobileGridFragment fragment) {
      this.fragment = fragment;
   }

   /**
    * Any argument that is not a ContentItem fails this cast. Every path that does not throw
    * returns Unit.INSTANCE.
    */
   @Override
   public final Object invoke(Object o) {
      // A null argument gets through this cast, so the null check on the next line is what rejects
      // it by throwing NullPointerException.
      ContentItem item = (ContentItem) o;
      Intrinsics.checkNotNullParameter(item, "item");
      GridTarget target = GridTargetMapper.toGridTarget(item);
      // A Placeholder target returns here without navigating or logging.
      if (target instanceof GridTarget.Placeholder) {
         return Unit.INSTANCE;
      } else {
         if (target instanceof GridTarget.Details) {
            int tmdbId = ((GridTarget.Details)target).tmdbId;
            String contentType = ((GridTarget.Details)target).contentType;
            ContentItem detailsItem = ((GridTarget.Details)target).item;
            // This directions class takes item, content type and id in that order.
            GridNavDirections.ActionToDetails directions = new GridNavDirections.ActionToDetails(detailsItem, contentType, tmdbId);
            NavHostFragment.findNavController(this.fragment).navigate(directions);
         } else if (target instanceof GridTarget.NetworkGrid) {
            // The final int is Kotlin's default-argument mask, with title as bit 0. 248 sets bits
            // 3–7, so the five trailing nulls are replaced by defaults and only title, "network"
            // and networkId take effect.
            MobileGridFragment.navigateToGrid$default(this.fragment, ((GridTarget.NetworkGrid)target).title, "network", ((GridTarget.NetworkGrid)target).networkId, null, null, null, null, null, 248);
         } else if (target instanceof GridTarget.TraktListGrid) {
            // 196 sets bits 2, 6 and 7, so positions 3–5 carry username, listId and traktUrl while
            // the rest default.
            MobileGridFragment.navigateToGrid$default(this.fragment, ((GridTarget.TraktListGrid)target).title, "trakt_list", null, ((GridTarget.TraktListGrid)target).username, ((GridTarget.TraktListGrid)target).listId, ((GridTarget.TraktListGrid)target).traktUrl, null, null, 196);
         } else if (target instanceof GridTarget.GenreGrid) {
            // 188 sets every bit from 2 to 7 except 6, which is the slot holding genreSlug.
            MobileGridFragment.navigateToGrid$default(this.fragment, ((GridTarget.GenreGrid)target).title, "genre", null, null, null, null, ((GridTarget.GenreGrid)target).genreSlug, null, 188);
         } else if (target instanceof GridTarget.MyTraktGrid) {
            // 124 sets bits 2–6, which leaves position 7 for category.
            MobileGridFragment.navigateToGrid$default(this.fragment, ((GridTarget.MyTraktGrid)target).title, "my_trakt", null, null, null, null, null, ((GridTarget.MyTraktGrid)target).category, 124);
         } else {
            // Any other subtype, or a null target, fails every instanceof test and reaches this
            // throw.
            if (!(target instanceof GridTarget.Unknown)) {
               throw new NoWhenBranchMatchedException();
            }

            // An Unknown target only gets a warning under the fragment's tag, and the click is
            // dropped.
            Log.w("MobileGridFragment", "Unknown navigation target for item: " + item.getTitle());
         }

      }
      return Unit.INSTANCE;
   }
}
