/*
 * Binds one settings row, holding its title, icon and description views. The settings screen
 * binding calls bind on each of its rows, and inflate serves callers that create a row straight
 * from the layout. bind throws for the first of the three ids it cannot find.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.tv.R;

/**
 * View binding of item_mobile_setting.xml: one row of the settings hub.
 */
public final class ItemMobileSettingBinding {
  /**
   * The row's top view, which bind casts to LinearLayout; another root type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView settingsDescription;

  @NonNull
  public final ImageView settingsIcon;

  @NonNull
  public final TextView settingsTitle;

  private ItemMobileSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView settingsDescription, @NonNull ImageView settingsIcon, @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.settingsDescription = settingsDescription;
    this.settingsIcon = settingsIcon;
    this.settingsTitle = settingsTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMobileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters; attachToParent true adds the row by hand and needs
   * a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemMobileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mobile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go description, icon, title, so a row missing several of them reports
   * settings_description first; an exception here passes out through the settings screen's bind
   * unchanged.
   */
  @NonNull
  public static ItemMobileSettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.settings_description;
      TextView settingsDescription = rootView.findViewById(id);
      if (settingsDescription == null) {
        break missingId;
      }

      id = R.id.settings_icon;
      ImageView settingsIcon = rootView.findViewById(id);
      if (settingsIcon == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = rootView.findViewById(id);
      if (settingsTitle == null) {
        break missingId;
      }

      return new ItemMobileSettingBinding((LinearLayout) rootView, settingsDescription, settingsIcon, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
