/*
 * Binds the display settings layout under a CoordinatorLayout root, with one final field per
 * required view. Both inflate overloads end in bind, which looks up each view by id and wraps row
 * views in their own binding classes. It builds the object only once every lookup has succeeded;
 * otherwise it throws and names the first id it did not find.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadevex.tv.R;

import unnamed.SelectItemBinding;

/**
 * View binding of fragment_mobile_display.xml.
 */
public final class FragmentMobileDisplayBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Built by passing the found view to SectionHeaderBinding.bind, so callers reach that row's
   * children through this object rather than through a raw view.
   */
  @NonNull
  public final SectionHeaderBinding headerCardSizes;

  @NonNull
  public final SectionHeaderBinding headerLibrary;

  @NonNull
  public final ToggleItemBinding rowHideUnwatchedEpisodes;

  @NonNull
  public final SelectItemBinding rowLandscapeSize;

  @NonNull
  public final SelectItemBinding rowPosterSize;

  @NonNull
  public final ToggleItemBinding rowSeparateContinueWatching;

  @NonNull
  public final ToggleItemBinding rowShowDebridLibrary;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: instances come only from bind, which passes views that have already been checked for
   * null, in field order.
   */
  private FragmentMobileDisplayBinding(@NonNull CoordinatorLayout rootView, @NonNull SectionHeaderBinding headerCardSizes, @NonNull SectionHeaderBinding headerLibrary, @NonNull ToggleItemBinding rowHideUnwatchedEpisodes, @NonNull SelectItemBinding rowLandscapeSize, @NonNull SelectItemBinding rowPosterSize, @NonNull ToggleItemBinding rowSeparateContinueWatching, @NonNull ToggleItemBinding rowShowDebridLibrary, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.headerCardSizes = headerCardSizes;
    this.headerLibrary = headerLibrary;
    this.rowHideUnwatchedEpisodes = rowHideUnwatchedEpisodes;
    this.rowLandscapeSize = rowLandscapeSize;
    this.rowPosterSize = rowPosterSize;
    this.rowSeparateContinueWatching = rowSeparateContinueWatching;
    this.rowShowDebridLibrary = rowShowDebridLibrary;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater gives the root no layout params, so the caller supplies
    // them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root, which bind needs,
    // and not parent. Adding is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileDisplayBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // break missingId skips the return and lands on the throw below, with id still set to the
    // lookup that failed. For example, with row_poster_size absent the four earlier lookups
    // succeed, the last three are never tried, and the message names row_poster_size.
    missingId: {
      id = R.id.header_card_sizes;
      View headerCardSizesView = rootView.findViewById(id);
      if (headerCardSizesView == null) {
        break missingId;
      }
      SectionHeaderBinding headerCardSizes = SectionHeaderBinding.bind(headerCardSizesView);

      id = R.id.header_library;
      View headerLibraryView = rootView.findViewById(id);
      if (headerLibraryView == null) {
        break missingId;
      }
      SectionHeaderBinding headerLibrary = SectionHeaderBinding.bind(headerLibraryView);

      id = R.id.row_hide_unwatched_episodes;
      View rowHideUnwatchedEpisodesView = rootView.findViewById(id);
      if (rowHideUnwatchedEpisodesView == null) {
        break missingId;
      }
      ToggleItemBinding rowHideUnwatchedEpisodes = ToggleItemBinding.bind(rowHideUnwatchedEpisodesView);

      id = R.id.row_landscape_size;
      View rowLandscapeSizeView = rootView.findViewById(id);
      if (rowLandscapeSizeView == null) {
        break missingId;
      }
      SelectItemBinding rowLandscapeSize = SelectItemBinding.bind(rowLandscapeSizeView);

      id = R.id.row_poster_size;
      View rowPosterSizeView = rootView.findViewById(id);
      if (rowPosterSizeView == null) {
        break missingId;
      }
      SelectItemBinding rowPosterSize = SelectItemBinding.bind(rowPosterSizeView);

      id = R.id.row_separate_continue_watching;
      View rowSeparateContinueWatchingView = rootView.findViewById(id);
      if (rowSeparateContinueWatchingView == null) {
        break missingId;
      }
      ToggleItemBinding rowSeparateContinueWatching = ToggleItemBinding.bind(rowSeparateContinueWatchingView);

      id = R.id.row_show_debrid_library;
      View rowShowDebridLibraryView = rootView.findViewById(id);
      if (rowShowDebridLibraryView == null) {
        break missingId;
      }
      ToggleItemBinding rowShowDebridLibrary = ToggleItemBinding.bind(rowShowDebridLibraryView);

      id = R.id.toolbar;
      // The toolbar is assigned without a wrapper, so findViewById's generic result is cast to
      // MaterialToolbar here. A view of another class under this id throws ClassCastException, not
      // the missing-view error.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast comes last, so a layout whose views are all present but whose root is not a
      // CoordinatorLayout fails here with ClassCastException.
      return new FragmentMobileDisplayBinding((CoordinatorLayout) rootView, headerCardSizes, headerLibrary, rowHideUnwatchedEpisodes, rowLandscapeSize, rowPosterSize, rowSeparateContinueWatching, rowShowDebridLibrary, toolbar);
    }
    // getResourceName expands the failed id into its full package:id/name form, so the
    // NullPointerException message points at the exact resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
