/*
 * Maps the network-content screen's views to final fields. These are a hero area with backdrop,
 * logo, title, metadata and overview text; an ambient overlay; a vertical grid of content rows; a
 * loading spinner; and an error panel with a message and a retry view. bind checks thirteen ids in
 * alphabetical order and throws a NullPointerException naming the first one missing. Eleven of
 * them end up in fields alongside the FrameLayout root, while two are checked only for presence.
 */
package unnamed;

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
 * View binding of fragment_network_content.xml.
 */
public final class FragmentNetworkContentBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View ambientBackgroundOverlay;

  /**
   * A leanback VerticalGridView, a RecyclerView subclass built for D-pad navigation.
   */
  @NonNull
  public final VerticalGridView contentRows;

  @NonNull
  public final LinearLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ImageView heroBackdrop;

  @NonNull
  public final ImageView heroLogo;

  @NonNull
  public final TextView heroMetadata;

  @NonNull
  public final TextView heroOverview;

  @NonNull
  public final TextView heroTitle;

  @NonNull
  public final ProgressBar loadingIndicator;

  /**
   * Bound as a plain TextView; any click handling is set by whoever holds the binding.
   */
  @NonNull
  public final TextView retryButton;

  /**
   * Public, so the twelve views can also be passed in directly without bind's checks.
   */
  public FragmentNetworkContentBinding(@NonNull FrameLayout rootView, @NonNull View ambientBackgroundOverlay, @NonNull VerticalGridView contentRows, @NonNull LinearLayout errorContainer, @NonNull TextView errorMessage, @NonNull ImageView heroBackdrop, @NonNull ImageView heroLogo, @NonNull TextView heroMetadata, @NonNull TextView heroOverview, @NonNull TextView heroTitle, @NonNull ProgressBar loadingIndicator, @NonNull TextView retryButton) {
    this.rootView = rootView;
    this.ambientBackgroundOverlay = ambientBackgroundOverlay;
    this.contentRows = contentRows;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.heroBackdrop = heroBackdrop;
    this.heroLogo = heroLogo;
    this.heroMetadata = heroMetadata;
    this.heroOverview = heroOverview;
    this.heroTitle = heroTitle;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNetworkContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is built without parent layout params and returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNetworkContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, supplies layout params only; addView attaches when asked, so the
    // returned root stays the layout's own.
    View root = inflater.inflate(R.layout.fragment_network_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNetworkContentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.ambient_background_overlay;
      View ambientBackgroundOverlay = rootView.findViewById(id);
      if (ambientBackgroundOverlay == null) {
        break missingId;
      }

      id = R.id.content_rows;
      VerticalGridView contentRows = rootView.findViewById(id);
      if (contentRows == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = rootView.findViewById(id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.hero_backdrop;
      ImageView heroBackdrop = rootView.findViewById(id);
      if (heroBackdrop == null) {
        break missingId;
      }

      // hero_info_container must exist for bind to pass, but the view found is dropped.
      id = R.id.hero_info_container;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.hero_logo;
      ImageView heroLogo = rootView.findViewById(id);
      if (heroLogo == null) {
        break missingId;
      }

      id = R.id.hero_metadata;
      TextView heroMetadata = rootView.findViewById(id);
      if (heroMetadata == null) {
        break missingId;
      }

      id = R.id.hero_overview;
      TextView heroOverview = rootView.findViewById(id);
      if (heroOverview == null) {
        break missingId;
      }

      id = R.id.hero_title;
      TextView heroTitle = rootView.findViewById(id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      // The same presence-only check for network_content; no field holds it.
      id = R.id.network_content;
      if (rootView.findViewById(id) == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or the cast throws ClassCastException.
      return new FragmentNetworkContentBinding((FrameLayout) rootView, ambientBackgroundOverlay, contentRows, errorContainer, errorMessage, heroBackdrop, heroLogo, heroMetadata, heroOverview, heroTitle, loadingIndicator, retryButton);
    }
    // Reached through a break with id set to the failed lookup, e.g. R.id.hero_logo if only the
    // logo is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
