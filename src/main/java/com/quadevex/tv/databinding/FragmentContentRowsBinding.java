/*
 * Keeps direct references to the views of the TV rows layout so callers reach them without looking
 * them up again. inflate builds the view tree, adds it to a parent if asked, and hands the root to
 * the private constructor. The constructor resolves each field's view by id, in declaration order,
 * and every later access goes through the public final fields and getRoot.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.widget.VerticalGridView;

import com.quadevex.tv.R;

/**
 * View binding of fragment_content_rows.xml: the TV rows screens (home, movies, TV shows).
 */
public final class FragmentContentRowsBinding {
  /**
   * The layout's root, returned by getRoot. Every other field is a view found in its tree.
   */
  @NonNull
  private final FrameLayout rootView;
  @NonNull public final ImageView backdropImage;
  @NonNull public final View backdropScrim;
  @NonNull public final LinearLayout contentContainer;
  @NonNull public final ImageView logoImage;
  @NonNull public final TextView titleLabel;
  @NonNull public final TextView editionLabel;
  @NonNull public final TextView metadataView;
  @NonNull public final TextView genresView;
  @NonNull public final TextView castView;
  @NonNull public final VerticalGridView rowsGrid;
  @NonNull public final ProgressBar loadingIndicator;
  @NonNull public final TextView errorMessage;
  @NonNull public final LinearLayout navContainer;
  @NonNull public final TextView navSearch;
  @NonNull public final TextView navHome;
  @NonNull public final TextView navMovies;
  @NonNull public final TextView navTvShows;
  @NonNull public final TextView debridNavItem;
  @NonNull public final TextView navSettings;

  /**
   * requireViewById throws IllegalArgumentException when no view in the tree has the id, so the
   * first missing id in this order stops construction. Each result is cast to its field's type, so
   * a view of another class fails with ClassCastException instead.
   */
  private FragmentContentRowsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
    this.backdropImage = rootView.requireViewById(R.id.backdrop_image);
    this.backdropScrim = rootView.requireViewById(R.id.backdrop_scrim);
    this.contentContainer = rootView.requireViewById(R.id.content_container);
    this.logoImage = rootView.requireViewById(R.id.logo_image);
    this.titleLabel = rootView.requireViewById(R.id.title_label);
    this.editionLabel = rootView.requireViewById(R.id.edition_label);
    this.metadataView = rootView.requireViewById(R.id.metadata_view);
    this.genresView = rootView.requireViewById(R.id.genres_view);
    this.castView = rootView.requireViewById(R.id.cast_view);
    this.rowsGrid = rootView.requireViewById(R.id.rows_grid);
    this.loadingIndicator = rootView.requireViewById(R.id.loading_indicator);
    this.errorMessage = rootView.requireViewById(R.id.error_message);
    this.navContainer = rootView.requireViewById(R.id.nav_container);
    this.navSearch = rootView.requireViewById(R.id.nav_search);
    this.navHome = rootView.requireViewById(R.id.nav_home);
    this.navMovies = rootView.requireViewById(R.id.nav_movies);
    this.navTvShows = rootView.requireViewById(R.id.nav_tv_shows);
    this.debridNavItem = rootView.requireViewById(R.id.debrid_nav_item);
    this.navSettings = rootView.requireViewById(R.id.nav_settings);
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater take layout params for
    // the root from parent while leaving the adding to the next step. parent must not be null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_content_rows, parent, false);
    if (attachToParent) {
      // The root is added before its children are looked up, so if a lookup throws, parent still
      // holds the added view.
      parent.addView(root);
    }
    // The cast needs the layout's root element to be a FrameLayout.
    return new FragmentContentRowsBinding((FrameLayout) root);
  }
}
