package com.quadevex.tv.ui.mobile.search;

import android.os.Bundle;
import androidx.navigation.fragment.NavHostFragment;

import com.quadevex.tv.R;
import com.quadevex.tv.data.model.ContentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SearchItemNavigator implements Function1 {
  public final MobileSearchFragment fragment;

  public SearchItemNavigator(MobileSearchFragment fragment) {
    this.fragment = fragment;
  }

  // Opens the details screen for the chosen search result.
  @Override
  public final Object invoke(Object value) {
    // An argument that is not a ContentItem fails here with ClassCastException. Null passes the
    // cast and reaches the check below.
    ContentItem item = (ContentItem)value;
    Intrinsics.checkNotNullParameter(item, "item");
    ContentItem.ItemType itemType = item.getItemType();
    // A person opens the actor page, as a cast member does on the details page.
    if (itemType == ContentItem.ItemType.PERSON) {
      Bundle args = new Bundle();
      args.putInt("person_id", item.getTmdbId());
      args.putString("person_name", item.getTitle());
      NavHostFragment.findNavController(this.fragment).navigate(R.id.mobileActorDetailsFragment, args);
      return Unit.INSTANCE;
    }
    String mediaType;
    // Only TV_SHOW maps to "tv". Every other item type but a person, including any added later,
    // is sent as "movie".
    switch (itemType) {
      case TV_SHOW -> mediaType = "tv";
      default -> mediaType = "movie";
    }

    int tmdbId = item.getTmdbId();
    MobileSearchDirections.MobileSearchToDetailsAction action =
        new MobileSearchDirections.MobileSearchToDetailsAction(item, mediaType, tmdbId);
    NavHostFragment.findNavController(this.fragment).navigate(action);
    return Unit.INSTANCE;
  }
}
