/*
 * Gives typed access to the views of the phone details layout. inflate builds the layout without
 * attaching it, adds it to the parent only when asked, and hands the root to bind. bind looks up
 * each required id in a fixed order, keeps the views it needs as final fields, and stops at the
 * first id that isn't found, throwing with that id's resource name. A few ids are only checked for
 * presence and not kept, so the layout must still contain them even though no field refers to
 * them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_details.xml: the phone details screen.
 */
public final class MobileDetailsBinding {
  /**
   * The view passed to bind and returned by getRoot; bind casts it, so the layout's root must be a
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backdropImage;

  @NonNull
  public final TextView castHeader;

  @NonNull
  public final RecyclerView castRecyclerView;

  @NonNull
  public final TextView collectionHeader;

  @NonNull
  public final RecyclerView collectionRecyclerView;

  @NonNull
  public final ProgressBar episodesLoading;

  @NonNull
  public final RecyclerView episodesRecyclerView;

  @NonNull
  public final TextView genresText;

  @NonNull
  public final TextView metadataText;

  @NonNull
  public final MaterialButton moreButton;

  @NonNull
  public final TextView overviewText;

  @NonNull
  public final MaterialButton playButton;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView ratingText;

  @NonNull
  public final ChipGroup seasonChipGroup;

  @NonNull
  public final LinearLayout seasonsSection;

  @NonNull
  public final TextView similarHeader;

  @NonNull
  public final RecyclerView similarRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialButton trailerButton;

  /**
   * Stores the views as given without any lookup or check; bind is the path that proves each one
   * exists before calling this.
   */
  public MobileDetailsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backdropImage, @NonNull TextView castHeader, @NonNull RecyclerView castRecyclerView, @NonNull TextView collectionHeader, @NonNull RecyclerView collectionRecyclerView, @NonNull ProgressBar episodesLoading, @NonNull RecyclerView episodesRecyclerView, @NonNull TextView genresText, @NonNull TextView metadataText, @NonNull MaterialButton moreButton, @NonNull TextView overviewText, @NonNull MaterialButton playButton, @NonNull ImageView posterImage, @NonNull TextView ratingText, @NonNull ChipGroup seasonChipGroup, @NonNull LinearLayout seasonsSection, @NonNull TextView similarHeader, @NonNull RecyclerView similarRecyclerView, @NonNull TextView titleText, @NonNull MaterialToolbar toolbar, @NonNull MaterialButton trailerButton) {
    this.rootView = rootView;
    this.backdropImage = backdropImage;
    this.castHeader = castHeader;
    this.castRecyclerView = castRecyclerView;
    this.collectionHeader = collectionHeader;
    this.collectionRecyclerView = collectionRecyclerView;
    this.episodesLoading = episodesLoading;
    this.episodesRecyclerView = episodesRecyclerView;
    this.genresText = genresText;
    this.metadataText = metadataText;
    this.moreButton = moreButton;
    this.overviewText = overviewText;
    this.playButton = playButton;
    this.posterImage = posterImage;
    this.ratingText = ratingText;
    this.seasonChipGroup = seasonChipGroup;
    this.seasonsSection = seasonsSection;
    this.similarHeader = similarHeader;
    this.similarRecyclerView = similarRecyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.trailerButton = trailerButton;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout params, and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params suited to that parent
    // without adding the view; adding happens next only when requested, then the root goes through
    // the same checks as bind.
    View root = inflater.inflate(R.layout.fragment_mobile_details, parent, false);
    if (attachToParent) {
      // The caller must supply a parent whenever attachToParent is true, since it is dereferenced
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the id that failed; only a full run of lookups reaches the return inside it. For
    // example, if app_bar and backdrop_image are found but cast_header is not, the exception names
    // cast_header.
    missingId: {
      // Checked only for presence: no field keeps the app bar, but its absence still fails the
      // bind, as with the other unkept ids below.
      id = R.id.app_bar;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.backdrop_image;
      // findViewById searches the root and all its descendants, and the assignment's type fixes
      // the view class expected; a view of another class with this id would throw
      // ClassCastException here.
      ImageView backdropImage = rootView.findViewById(id);
      if (backdropImage == null) {
        break missingId;
      }

      id = R.id.cast_header;
      TextView castHeader = rootView.findViewById(id);
      if (castHeader == null) {
        break missingId;
      }

      id = R.id.cast_recycler_view;
      RecyclerView castRecyclerView = rootView.findViewById(id);
      if (castRecyclerView == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.collection_header;
      TextView collectionHeader = rootView.findViewById(id);
      if (collectionHeader == null) {
        break missingId;
      }

      id = R.id.collection_recycler_view;
      RecyclerView collectionRecyclerView = rootView.findViewById(id);
      if (collectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.episodes_header;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.episodes_loading;
      ProgressBar episodesLoading = rootView.findViewById(id);
      if (episodesLoading == null) {
        break missingId;
      }

      id = R.id.episodes_recycler_view;
      RecyclerView episodesRecyclerView = rootView.findViewById(id);
      if (episodesRecyclerView == null) {
        break missingId;
      }

      id = R.id.genres_text;
      TextView genresText = rootView.findViewById(id);
      if (genresText == null) {
        break missingId;
      }

      id = R.id.imdb_badge_container;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.imdb_label;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.metadata_text;
      TextView metadataText = rootView.findViewById(id);
      if (metadataText == null) {
        break missingId;
      }

      id = R.id.more_button;
      MaterialButton moreButton = rootView.findViewById(id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.overview_text;
      TextView overviewText = rootView.findViewById(id);
      if (overviewText == null) {
        break missingId;
      }

      id = R.id.play_button;
      MaterialButton playButton = rootView.findViewById(id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      // This progress bar is only checked; the episode list's spinner is the episodes_loading
      // field kept above.
      id = R.id.progress_bar;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = rootView.findViewById(id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.season_chip_group;
      ChipGroup seasonChipGroup = rootView.findViewById(id);
      if (seasonChipGroup == null) {
        break missingId;
      }

      id = R.id.seasons_header;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      // Kept as a field, unlike seasons_header just above, which is only checked.
      id = R.id.seasons_section;
      LinearLayout seasonsSection = rootView.findViewById(id);
      if (seasonsSection == null) {
        break missingId;
      }

      id = R.id.similar_header;
      TextView similarHeader = rootView.findViewById(id);
      if (similarHeader == null) {
        break missingId;
      }

      id = R.id.similar_recycler_view;
      RecyclerView similarRecyclerView = rootView.findViewById(id);
      if (similarRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trailer_button;
      MaterialButton trailerButton = rootView.findViewById(id);
      if (trailerButton == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the cast throws ClassCastException if the
      // root view is not a CoordinatorLayout.
      return new MobileDetailsBinding((CoordinatorLayout) rootView, backdropImage, castHeader, castRecyclerView, collectionHeader, collectionRecyclerView, episodesLoading, episodesRecyclerView, genresText, metadataText, moreButton, overviewText, playButton, posterImage, ratingText, seasonChipGroup, seasonsSection, similarHeader, similarRecyclerView, titleText, toolbar, trailerButton);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type matches the non-null contract of every field; no half-built binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
