/*
 * Holds typed references to the three views of one settings row, so callers skip their own
 * findViewById calls. Both inflate overloads inflate the row's layout and pass the root to bind.
 * bind looks up the description, the switch and the title in that order. It either returns a
 * binding around all three or throws, naming the first id it could not find.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.quadevex.tv.R;

/**
 * View binding of toggle_item.xml: a settings row with a switch.
 */
public final class ToggleItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView toggleDescription;

  @NonNull
  public final MaterialSwitch toggleSwitch;

  @NonNull
  public final TextView toggleTitle;

  private ToggleItemBinding(@NonNull LinearLayout rootView, @NonNull TextView toggleDescription, @NonNull MaterialSwitch toggleSwitch, @NonNull TextView toggleTitle) {
    this.rootView = rootView;
    this.toggleDescription = toggleDescription;
    this.toggleSwitch = toggleSwitch;
    this.toggleTitle = toggleTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build layout params from, so the root's layout_
   * attributes are dropped until the view is added somewhere.
   */
  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the row itself
    // rather than parent, while parent still supplies layout params; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.toggle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleItemBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // Each break leaves this block with id set to the view just looked up. For example, with only
    // the switch missing the message names toggle_switch, and with all three missing it names
    // toggle_description. The root must be a LinearLayout, or the cast below throws.
    missingId: {
      id = R.id.toggle_description;
      TextView toggleDescription = rootView.findViewById(id);
      if (toggleDescription == null) {
        break missingId;
      }

      id = R.id.toggle_switch;
      MaterialSwitch toggleSwitch = rootView.findViewById(id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.toggle_title;
      TextView toggleTitle = rootView.findViewById(id);
      if (toggleTitle == null) {
        break missingId;
      }

      return new ToggleItemBinding((LinearLayout) rootView, toggleDescription, toggleSwitch, toggleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
