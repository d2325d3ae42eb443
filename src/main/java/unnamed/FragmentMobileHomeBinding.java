/*
 * Binds the list and swipe-refresh views of fragment_mobile_home.xml to final fields. inflate
 * turns the layout into views and hands its root to bind. bind looks each required id up in turn
 * and stops at the first absent one with an exception naming it. The constructor is public, so a
 * holder can also be built from views directly.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_home.xml: the root is also the swipe-refresh layout.
 */
public final class FragmentMobileHomeBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rowsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public FragmentMobileHomeBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rowsRecyclerView, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rowsRecyclerView = rowsRecyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent while not attaching lets its layout params apply; addView then attaches
    // only when asked, so the returned root stays the layout's own root.
    View root = inflater.inflate(R.layout.fragment_mobile_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileHomeBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.rows_recycler_view;
      RecyclerView rowsRecyclerView = rootView.findViewById(id);
      if (rowsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // Needs the layout root to be a SwipeRefreshLayout, or the cast throws.
      return new FragmentMobileHomeBinding((SwipeRefreshLayout) rootView, rowsRecyclerView, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
