/*
 * Keeps typed references to the phone search screen's text field, results list, progress bar and
 * empty-state panel with its message. bind walks six ids in order and throws a
 * NullPointerException naming the first one absent. The holder exists only when all six resolve,
 * though it stores just five of them, plus the ConstraintLayout root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_search.xml.
 */
public final class FragmentMobileSearchBinding {
  /**
   * Private; exposed through getRoot with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextView emptyStateText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView resultsRecyclerView;

  /**
   * A Material text field; its enclosing input layout is checked in bind but not kept.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  public FragmentMobileSearchBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout emptyState, @NonNull TextView emptyStateText, @NonNull ProgressBar progressBar, @NonNull RecyclerView resultsRecyclerView, @NonNull TextInputEditText searchEditText) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.emptyStateText = emptyStateText;
    this.progressBar = progressBar;
    this.resultsRecyclerView = resultsRecyclerView;
    this.searchEditText = searchEditText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent only for layout params; attaching, when asked, happens by
    // addView, so bind receives the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_mobile_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileSearchBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.empty_state_text;
      TextView emptyStateText = rootView.findViewById(id);
      if (emptyStateText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.results_recycler_view;
      RecyclerView resultsRecyclerView = rootView.findViewById(id);
      if (resultsRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      TextInputEditText searchEditText = rootView.findViewById(id);
      if (searchEditText == null) {
        break missingId;
      }

      // This id must be present for bind to succeed, yet no field keeps the view it finds.
      id = R.id.search_input_layout;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentMobileSearchBinding((ConstraintLayout) rootView, emptyState, emptyStateText, progressBar, resultsRecyclerView, searchEditText);
    }
    // Reached only through a break, so id holds the lookup that failed, and getResourceName turns
    // it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
