/*
 * Holds typed references to the phone TV-shows layout's views, found once by bind. Both inflate
 * overloads end in bind, which checks ids in a fixed order and either builds the holder or throws
 * on the first missing view. The private constructor leaves bind as the only way to get one.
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
 * View binding of fragment_mobile_tv_shows.xml: the phone TV-shows screen; the root is also the swipe-refresh layout.
 */
public final class FragmentBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView rowsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private FragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull RecyclerView rowsRecyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.rowsRecyclerView = rowsRecyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is not attached.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added by hand, so the returned root is always the
   * layout's root, never the parent.
   */
  @NonNull
  public static FragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_tv_shows, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.rows_recycler_view;
      RecyclerView rowsRecyclerView = rootView.findViewById(id);
      if (rowsRecyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a SwipeRefreshLayout. findViewById
      // also matches the root itself, so both fields may hold the same view.
      return new FragmentBinding((SwipeRefreshLayout) rootView, rowsRecyclerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
