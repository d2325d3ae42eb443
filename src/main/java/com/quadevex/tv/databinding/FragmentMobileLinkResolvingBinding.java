/*
 * Binds the link resolving settings layout, with one final field per required view under a
 * CoordinatorLayout root. Section headers, select rows, a slider row and a toggle row are found as
 * plain views and wrapped by their own binding classes, while the toolbar is used directly. bind
 * does the lookups and builds the object; the inflate overloads only create the view tree first
 * and pass its root to bind.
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
import unnamed.SliderLayoutBinding;

/**
 * View binding of fragment_mobile_link_resolving.xml.
 */
public final class FragmentMobileLinkResolvingBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SectionHeaderBinding headerAutoselect;

  @NonNull
  public final SectionHeaderBinding headerSorting;

  /**
   * Two bindings of the same select row type, told apart only by the ids they were found under.
   */
  @NonNull
  public final SelectItemBinding selectPrimarySort;

  @NonNull
  public final SelectItemBinding selectSecondarySort;

  @NonNull
  public final SliderLayoutBinding sliderMinLinks;

  @NonNull
  public final ToggleItemBinding toggleAutoselect;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: bind is the only caller and passes the seven views in field order after checking each
   * one.
   */
  private FragmentMobileLinkResolvingBinding(@NonNull CoordinatorLayout rootView, @NonNull SectionHeaderBinding headerAutoselect, @NonNull SectionHeaderBinding headerSorting, @NonNull SelectItemBinding selectPrimarySort, @NonNull SelectItemBinding selectSecondarySort, @NonNull SliderLayoutBinding sliderMinLinks, @NonNull ToggleItemBinding toggleAutoselect, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.headerAutoselect = headerAutoselect;
    this.headerSorting = headerSorting;
    this.selectPrimarySort = selectPrimarySort;
    this.selectSecondarySort = selectSecondarySort;
    this.sliderMinLinks = sliderMinLinks;
    this.toggleAutoselect = toggleAutoselect;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLinkResolvingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from the inflater and the caller
    // supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileLinkResolvingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which is the view bind
    // expects. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_link_resolving, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLinkResolvingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // A failed lookup breaks out to the throw with id still holding that lookup. For example, a
    // layout lacking slider_min_links gets past the two headers and the two select rows, never
    // checks toggle_autoselect or toolbar, and reports slider_min_links.
    missingId: {
      id = R.id.header_autoselect;
      View headerAutoselectView = rootView.findViewById(id);
      if (headerAutoselectView == null) {
        break missingId;
      }
      SectionHeaderBinding headerAutoselect = SectionHeaderBinding.bind(headerAutoselectView);

      id = R.id.header_sorting;
      View headerSortingView = rootView.findViewById(id);
      if (headerSortingView == null) {
        break missingId;
      }
      SectionHeaderBinding headerSorting = SectionHeaderBinding.bind(headerSortingView);

      id = R.id.select_primary_sort;
      View selectPrimarySortView = rootView.findViewById(id);
      if (selectPrimarySortView == null) {
        break missingId;
      }
      SelectItemBinding selectPrimarySort = SelectItemBinding.bind(selectPrimarySortView);

      id = R.id.select_secondary_sort;
      View selectSecondarySortView = rootView.findViewById(id);
      if (selectSecondarySortView == null) {
        break missingId;
      }
      SelectItemBinding selectSecondarySort = SelectItemBinding.bind(selectSecondarySortView);

      id = R.id.slider_min_links;
      View sliderMinLinksView = rootView.findViewById(id);
      if (sliderMinLinksView == null) {
        break missingId;
      }
      SliderLayoutBinding sliderMinLinks = SliderLayoutBinding.bind(sliderMinLinksView);

      id = R.id.toggle_autoselect;
      View toggleAutoselectView = rootView.findViewById(id);
      if (toggleAutoselectView == null) {
        break missingId;
      }
      ToggleItemBinding toggleAutoselect = ToggleItemBinding.bind(toggleAutoselectView);

      id = R.id.toolbar;
      // Assigned without a wrapper, so a view under this id that is not a MaterialToolbar throws
      // ClassCastException here, before the null check.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeed. The root cast is the last check and fails with
      // ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentMobileLinkResolvingBinding((CoordinatorLayout) rootView, headerAutoselect, headerSorting, selectPrimarySort, selectSecondarySort, sliderMinLinks, toggleAutoselect, toolbar);
    }
    // getResourceName gives the failed id's full resource name, and the NullPointerException
    // carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
