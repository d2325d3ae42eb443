/*
 * Wraps an inflated scrapers screen in an object holding a typed reference to each of its eight
 * named child views, so callers need no lookups of their own. Both inflate overloads build the
 * view tree from the layout resource and pass it to bind. bind searches the tree for each id in a
 * fixed order, then either builds the binding or throws naming the first id it could not find. The
 * root is kept privately and handed out through getRoot.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_scrapers.xml.
 */
public final class FragmentMobileScrapersBinding {
  /**
   * Top of the view tree; bind casts it to CoordinatorLayout, so a root of any other type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field is set once by the private constructor, which bind reaches only after every
   * lookup returned a view, so none is null on a returned binding.
   */
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final NestedScrollView disclaimerContainer;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerMessage;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView scrapersList;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentMobileScrapersBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton btnAccept, @NonNull MaterialButton btnDecline, @NonNull NestedScrollView disclaimerContainer, @NonNull TextView disclaimerText, @NonNull TextView disclaimerMessage, @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView scrapersList, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.disclaimerContainer = disclaimerContainer;
    this.disclaimerText = disclaimerText;
    this.disclaimerMessage = disclaimerMessage;
    this.loadingIndicator = loadingIndicator;
    this.scrapersList = scrapersList;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMobileScrapersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only to supply layout parameters, since attach is always false
   * there; the root is added by hand when attachToParent is true, so that case needs a non-null
   * parent or addView throws.
   */
  @NonNull
  public static FragmentMobileScrapersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_scrapers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order from btn_accept to toolbar; any null result breaks out of the
   * labelled block to the throw and skips all later lookups.
   */
  @NonNull
  public static FragmentMobileScrapersBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.btn_accept;
      MaterialButton btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      MaterialButton btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.disclaimer_container;
      NestedScrollView disclaimerContainer = rootView.findViewById(id);
      if (disclaimerContainer == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.disclaimer_message;
      TextView disclaimerMessage = rootView.findViewById(id);
      if (disclaimerMessage == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.scrapers_list;
      RecyclerView scrapersList = rootView.findViewById(id);
      if (scrapersList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentMobileScrapersBinding((CoordinatorLayout) rootView, btnAccept, btnDecline, disclaimerContainer, disclaimerText, disclaimerMessage, loadingIndicator, scrapersList, toolbar);
    }
    // Turns the numeric id into its full resource name for the message, so a missing
    // disclaimer_text is reported by that name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
