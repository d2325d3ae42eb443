/*
 * Gives typed access to the seven required views of the phone actor details layout, whose root is
 * a NestedScrollView. The inflate overloads inflate the layout detached, add it to the parent only
 * when asked, and pass the root to bind. bind finds each view by id in order and builds the
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_actor_details.xml: the phone actor screen.
 */
public final class MobileActorDetailsBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final MaterialButton expandButton;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView detailsText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final RecyclerView creditsRecyclerView;

  /**
   * Private, unlike the constructors of the other bindings shown, so instances come only from
   * bind, which has already found every view.
   */
  private MobileActorDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView descriptionText, @NonNull MaterialButton expandButton, @NonNull ImageView profileImage, @NonNull TextView nameText, @NonNull TextView detailsText, @NonNull ProgressBar loadingIndicator, @NonNull RecyclerView creditsRecyclerView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.expandButton = expandButton;
    this.profileImage = profileImage;
    this.nameText = nameText;
    this.detailsText = detailsText;
    this.loadingIndicator = loadingIndicator;
    this.creditsRecyclerView = creditsRecyclerView;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a hierarchy with no parent, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done by hand
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_actor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MobileActorDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // Every failed lookup breaks out with id holding that lookup's id. For example, if
    // profile_image is absent, description_text and expand_button have already been found and the
    // error names profile_image.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.expand_button;
      MaterialButton expandButton = rootView.findViewById(id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = rootView.findViewById(id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      ProgressBar loadingIndicator = rootView.findViewById(id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.credits_recycler_view;
      RecyclerView creditsRecyclerView = rootView.findViewById(id);
      if (creditsRecyclerView == null) {
        break missingId;
      }

      // The cast assumes a NestedScrollView root. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new MobileActorDetailsBinding((NestedScrollView) rootView, descriptionText, expandButton, profileImage, nameText, detailsText, loadingIndicator, creditsRecyclerView);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
