package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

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

  private MobileActorDetailsBinding(@NonNull NestedScrollView rootView, @NonNull TextView descriptionText, @NonNull MaterialButton expandButton) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.expandButton = expandButton;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MobileActorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MobileActorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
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

      return new MobileActorDetailsBinding((NestedScrollView) rootView, descriptionText, expandButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
