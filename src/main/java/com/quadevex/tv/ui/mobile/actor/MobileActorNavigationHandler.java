package com.quadevex.tv.ui.mobile.actor;

import com.quadevex.tv.data.model.ContentItem;

import unnamed.n37;
import unnamed.p53;
import unnamed.th2;

/**
 * Click callback for an actor's content list. The argument must be a ContentItem, or the cast
 * throws ClassCastException. The same constant is returned on every call.
 */
public final class MobileActorNavigationHandler implements th2 {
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
                p53.f(contentItem, "item");
                int tmdbId = contentItem.getTmdbId();
                // The item type's enum constant name is sent as the content type, together with
                // the TMDB id and the item itself, to the details destination.
                String contentType = contentItem.getItemType().name();
                MobileActorDetailsFragment mobileActorDetailsFragment = this.fragment;
                p53.f(contentType, "contentType");
                androidx.navigation.fragment.d.a(mobileActorDetailsFragment).l(new ActorDirections.ToContentDetails(contentItem, contentType, tmdbId));
                break;
            default:
                ContentItem contentItem2 = (ContentItem) obj;
                p53.f(contentItem2, "item");
                int tmdbId2 = contentItem2.getTmdbId();
                String contentType2 = contentItem2.getItemType().name();
                MobileActorDetailsFragment mobileActorDetailsFragment2 = this.fragment;
                p53.f(contentType2, "contentType");
                androidx.navigation.fragment.d.a(mobileActorDetailsFragment2).l(new ActorDirections.ToContentDetails(contentItem2, contentType2, tmdbId2));
                break;
        }
        return n37.a;
    }
}
