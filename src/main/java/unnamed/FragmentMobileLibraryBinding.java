/*
 * Gives typed access to the phone library screen's toolbar, list, loading spinner and empty-state
 * panel under a CoordinatorLayout root. bind resolves all four by id in the order empty state,
 * list, spinner, toolbar. The first one not found aborts with a NullPointerException carrying its
 * resource name, so a holder exists only when all four are present.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_library.xml.
 */
public final class FragmentMobileLibraryBinding {
  /**
   * Private; getRoot hands it out with its layout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final RecyclerView libraryContent;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final MaterialToolbar toolbar;

  public FragmentMobileLibraryBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout emptyState, @NonNull RecyclerView libraryContent, @NonNull ProgressBar loadingIndicator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.libraryContent = libraryContent;
    this.loadingIndicator = loadingIndicator;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Without a parent, the views get no layout params from one. With a parent, params come from it,
   * and addView attaches the root only when attachToParent is set.
   */
  @NonNull
  public static FragmentMobileLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLibraryBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.library_content;
      RecyclerView libraryContent = rootView.findViewById(id);
      if (libraryContent == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentMobileLibraryBinding((CoordinatorLayout) rootView, emptyState, libraryContent, loadingIndicator, toolbar);
    }
    // getResourceName yields the full package:type/entry name of the id that failed, e.g. one
    // ending in "id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
