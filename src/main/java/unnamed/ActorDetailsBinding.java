/*
 * Binds the actor screen's layout. The inflate methods build the view tree from
 * fragment_actor_details and can add it to a parent, then pass the root to bind. bind looks up the
 * description text and the focus container by id and keeps both, with the root, in final fields.
 * If either view is missing, it throws a NullPointerException naming that id's resource.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.tv.R;

/**
 * View binding of fragment_actor_details.xml: the TV actor screen.
 */
public final class ActorDetailsBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout focusView;

  private ActorDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView descriptionText, @NonNull LinearLayout focusView) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.focusView = focusView;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActorDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; the parent gets
    // the view through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_actor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActorDetailsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.focus_view;
      LinearLayout focusView = rootView.findViewById(id);
      if (focusView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other view type makes this cast throw
      // ClassCastException.
      return new ActorDetailsBinding((FrameLayout) rootView, descriptionText, focusView);
    }
    // Reached only through a break, so id holds the first id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
