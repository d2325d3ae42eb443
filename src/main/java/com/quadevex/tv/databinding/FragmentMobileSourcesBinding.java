/*
 * Binds the sources screen, holding typed references to its fourteen named child views: text,
 * image, chip, progress and list views, three containers, a retry button and a toolbar. The
 * inflate overloads create the tree from the layout and pass it to bind. bind searches the tree
 * for each id and returns a binding only when all are found; otherwise it throws for the first one
 * missing. The binding only finds views and sets nothing on them; content is left to the users of
 * the public fields.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_sources.xml.
 */
public final class FragmentMobileSourcesBinding {
  /**
   * Top of the view tree; bind casts it to CoordinatorLayout, so any other root type fails with a
   * ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Every public field is assigned once by the private constructor, which bind calls only after
   * all fourteen lookups succeed, so none is null on a returned binding.
   */
  @NonNull
  public final Chip chipAll;

  @NonNull
  public final LinearLayout countContainer;

  @NonNull
  public final LinearLayout emptyContainer;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ProgressBar resolvingIndicator;

  @NonNull
  public final ChipGroup scraperChips;

  @NonNull
  public final TextView sourcesCount;

  @NonNull
  public final RecyclerView sourcesRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters are positional and several share a type (four TextViews, three LinearLayouts), so
   * swapping two arguments in bind's call would still compile but store views in the wrong fields.
   */
  private FragmentMobileSourcesBinding(@NonNull CoordinatorLayout rootView, @NonNull Chip chipAll, @NonNull LinearLayout countContainer, @NonNull LinearLayout emptyContainer, @NonNull TextView emptyText, @NonNull TextView episodeText, @NonNull LinearLayout loadingContainer, @NonNull ImageView posterImage, @NonNull MaterialButton retryButton, @NonNull ProgressBar resolvingIndicator, @NonNull ChipGroup scraperChips, @NonNull TextView sourcesCount, @NonNull RecyclerView sourcesRecyclerView, @NonNull TextView titleText, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chipAll = chipAll;
    this.countContainer = countContainer;
    this.emptyContainer = emptyContainer;
    this.emptyText = emptyText;
    this.episodeText = episodeText;
    this.loadingContainer = loadingContainer;
    this.posterImage = posterImage;
    this.retryButton = retryButton;
    this.resolvingIndicator = resolvingIndicator;
    this.scraperChips = scraperChips;
    this.sourcesCount = sourcesCount;
    this.sourcesRecyclerView = sourcesRecyclerView;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentMobileSourcesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters;
   * attachToParent true adds the root by hand and therefore requires a non-null parent, or addView
   * throws.
   */
  @NonNull
  public static FragmentMobileSourcesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_sources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order from chip_all to toolbar, and that order decides which id the error
   * names when several are missing.
   */
  @NonNull
  public static FragmentMobileSourcesBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.chip_all;
      Chip chipAll = rootView.findViewById(id);
      if (chipAll == null) {
        break missingId;
      }

      id = R.id.count_container;
      LinearLayout countContainer = rootView.findViewById(id);
      if (countContainer == null) {
        break missingId;
      }

      id = R.id.empty_container;
      LinearLayout emptyContainer = rootView.findViewById(id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TextView episodeText = rootView.findViewById(id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = rootView.findViewById(id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.poster_image;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.retry_button;
      MaterialButton retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.resolving_indicator;
      ProgressBar resolvingIndicator = rootView.findViewById(id);
      if (resolvingIndicator == null) {
        break missingId;
      }

      id = R.id.scraper_chips;
      ChipGroup scraperChips = rootView.findViewById(id);
      if (scraperChips == null) {
        break missingId;
      }

      id = R.id.sources_count;
      TextView sourcesCount = rootView.findViewById(id);
      if (sourcesCount == null) {
        break missingId;
      }

      id = R.id.sources_recycler_view;
      RecyclerView sourcesRecyclerView = rootView.findViewById(id);
      if (sourcesRecyclerView == null) {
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

      // Reached only when every lookup returned non-null; the arguments must keep the
      // constructor's order.
      return new FragmentMobileSourcesBinding((CoordinatorLayout) rootView, chipAll, countContainer, emptyContainer, emptyText, episodeText, loadingContainer, posterImage, retryButton, resolvingIndicator, scraperChips, sourcesCount, sourcesRecyclerView, titleText, toolbar);
    }
    // Converts the numeric id into its full resource name, so a missing retry_button is reported
    // by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
