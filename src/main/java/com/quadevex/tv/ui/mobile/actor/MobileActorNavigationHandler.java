/*
 * Acts as a one-argument Kotlin callback that, given a ContentItem shown on the actor screen,
 * moves the owning fragment to that item's details screen. It reads the item's TMDB id and the
 * name of its item type. It passes these, with the item itself, in an
 * ActorDirections.ToContentDetails action to the fragment's navigation controller. Unit is
 * returned whatever the kind, as Kotlin callers of Function1 expect.
 */
package com.quadevex.tv.ui.mobile.actor;

import com.quadevex.tv.data.model.ContentItem;

import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MobileActorNavigationHandler implements Function1 {
    // Callback variant chosen at construction; every variant opens the item's details.
    public final int kind;
    public final MobileActorDetailsFragment fragment;

    public MobileActorNavigationHandler(MobileActorDetailsFragment mobileActorDetailsFragment, int i) {
        this.kind = i;
        this.fragment = mobileActorDetailsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ContentItem contentItem = (ContentItem) obj;
                // A null item fails here with an exception naming the parameter "item", before any
                // navigation starts.
                Intrinsics.checkNotNullParameter(contentItem, "item");
                int tmdbId = contentItem.getTmdbId();
                // The type goes forward as the enum constant's name, so the target screen receives
                // a string, not the enum value.
                String contentType = contentItem.getItemType().name();
                MobileActorDetailsFragment mobileActorDetailsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(contentType, "contentType");
                // findNavController throws IllegalStateException if the fragment is not inside a
                // NavHostFragment, for example after it has been detached.
                NavHostFragment.findNavController(mobileActorDetailsFragment).navigate(new ActorDirections.ToContentDetails(contentItem, contentType, tmdbId));
                break;
            default:
                ContentItem contentItem2 = (ContentItem) obj;
                Intrinsics.checkNotNullParameter(contentItem2, "item");
                int tmdbId2 = contentItem2.getTmdbId();
                String contentType2 = contentItem2.getItemType().name();
                MobileActorDetailsFragment mobileActorDetailsFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(contentType2, "contentType");
                NavHostFragment.findNavController(mobileActorDetailsFragment2).navigate(new ActorDirections.ToContentDetails(contentItem2, contentType2, tmdbId2));
                break;
        }
        return Unit.INSTANCE;
    }
}
