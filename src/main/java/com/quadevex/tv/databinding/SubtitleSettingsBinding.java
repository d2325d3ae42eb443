/*
 * Binds the subtitle options panel, holding typed references to twenty of its named views. These
 * are five colour views with a container each, a language row and its value text, two toggle
 * groups with their buttons, and a preview text. The inflate overloads create the tree from the
 * layout and pass it to bind. bind searches for each id in a fixed order, then either builds the
 * binding or throws for the first missing id. The binding sets no state or listeners on any of
 * these views.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.quadevex.tv.R;

/**
 * View binding of subtitle_settings.xml: the subtitle options of the playback settings.
 */
public final class SubtitleSettingsBinding {
  /**
   * Top of the view tree; bind casts it to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five colour views are typed as plain View, so bind checks only that each id exists and
   * accepts any view class under it.
   */
  @NonNull
  public final View colorCyan;

  @NonNull
  public final View colorGreen;

  @NonNull
  public final View colorMagenta;

  @NonNull
  public final View colorWhite;

  @NonNull
  public final View colorYellow;

  /**
   * Each colour view has a container of its own, which bind looks up right after that colour.
   */
  @NonNull
  public final FrameLayout colorCyanContainer;

  @NonNull
  public final FrameLayout colorGreenContainer;

  @NonNull
  public final FrameLayout colorMagentaContainer;

  @NonNull
  public final FrameLayout colorWhiteContainer;

  @NonNull
  public final FrameLayout colorYellowContainer;

  @NonNull
  public final LinearLayout languageRow;

  @NonNull
  public final TextView languageValue;

  @NonNull
  public final MaterialButton positionBottom;

  /**
   * Toggle groups are found by their own ids, apart from their buttons; bind does not check that a
   * button sits inside its group.
   */
  @NonNull
  public final MaterialButtonToggleGroup positionToggleGroup;

  @NonNull
  public final MaterialButton positionTop;

  @NonNull
  public final MaterialButton sizeLarge;

  @NonNull
  public final MaterialButton sizeMedium;

  @NonNull
  public final MaterialButton sizeSmall;

  @NonNull
  public final MaterialButtonToggleGroup sizeToggleGroup;

  @NonNull
  public final TextView subtitlePreviewText;

  /**
   * Parameters are positional and many share a type (five Views, five FrameLayouts, five
   * MaterialButtons, two toggle groups, two TextViews), so a swapped argument in bind's call still
   * compiles but puts a view in the wrong field.
   */
  private SubtitleSettingsBinding(@NonNull LinearLayout rootView, @NonNull View colorCyan, @NonNull View colorGreen, @NonNull View colorMagenta, @NonNull View colorWhite, @NonNull View colorYellow, @NonNull FrameLayout colorCyanContainer, @NonNull FrameLayout colorGreenContainer, @NonNull FrameLayout colorMagentaContainer, @NonNull FrameLayout colorWhiteContainer, @NonNull FrameLayout colorYellowContainer, @NonNull LinearLayout languageRow, @NonNull TextView languageValue, @NonNull MaterialButton positionBottom, @NonNull MaterialButtonToggleGroup positionToggleGroup, @NonNull MaterialButton positionTop, @NonNull MaterialButton sizeLarge, @NonNull MaterialButton sizeMedium, @NonNull MaterialButton sizeSmall, @NonNull MaterialButtonToggleGroup sizeToggleGroup, @NonNull TextView subtitlePreviewText) {
    this.rootView = rootView;
    this.colorCyan = colorCyan;
    this.colorGreen = colorGreen;
    this.colorMagenta = colorMagenta;
    this.colorWhite = colorWhite;
    this.colorYellow = colorYellow;
    this.colorCyanContainer = colorCyanContainer;
    this.colorGreenContainer = colorGreenContainer;
    this.colorMagentaContainer = colorMagentaContainer;
    this.colorWhiteContainer = colorWhiteContainer;
    this.colorYellowContainer = colorYellowContainer;
    this.languageRow = languageRow;
    this.languageValue = languageValue;
    this.positionBottom = positionBottom;
    this.positionToggleGroup = positionToggleGroup;
    this.positionTop = positionTop;
    this.sizeLarge = sizeLarge;
    this.sizeMedium = sizeMedium;
    this.sizeSmall = sizeSmall;
    this.sizeToggleGroup = sizeToggleGroup;
    this.subtitlePreviewText = subtitlePreviewText;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached.
   */
  @NonNull
  public static SubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only lends layout parameters, and attachToParent true
   * adds the root by hand, so that case requires a non-null parent or addView throws.
   */
  @NonNull
  public static SubtitleSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.subtitle_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order pairs each colour with its container, unlike the field and constructor order,
   * which lists all colours before all containers. The error names the first missing id in lookup
   * order: with both color_green and color_cyan_container missing, cyan's container is checked
   * first and is the one reported.
   */
  @NonNull
  public static SubtitleSettingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.color_cyan;
      View colorCyan = rootView.findViewById(id);
      if (colorCyan == null) {
        break missingId;
      }

      id = R.id.color_cyan_container;
      FrameLayout colorCyanContainer = rootView.findViewById(id);
      if (colorCyanContainer == null) {
        break missingId;
      }

      id = R.id.color_green;
      View colorGreen = rootView.findViewById(id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.color_green_container;
      FrameLayout colorGreenContainer = rootView.findViewById(id);
      if (colorGreenContainer == null) {
        break missingId;
      }

      id = R.id.color_magenta;
      View colorMagenta = rootView.findViewById(id);
      if (colorMagenta == null) {
        break missingId;
      }

      id = R.id.color_magenta_container;
      FrameLayout colorMagentaContainer = rootView.findViewById(id);
      if (colorMagentaContainer == null) {
        break missingId;
      }

      id = R.id.color_white;
      View colorWhite = rootView.findViewById(id);
      if (colorWhite == null) {
        break missingId;
      }

      id = R.id.color_white_container;
      FrameLayout colorWhiteContainer = rootView.findViewById(id);
      if (colorWhiteContainer == null) {
        break missingId;
      }

      id = R.id.color_yellow;
      View colorYellow = rootView.findViewById(id);
      if (colorYellow == null) {
        break missingId;
      }

      id = R.id.color_yellow_container;
      FrameLayout colorYellowContainer = rootView.findViewById(id);
      if (colorYellowContainer == null) {
        break missingId;
      }

      id = R.id.language_row;
      LinearLayout languageRow = rootView.findViewById(id);
      if (languageRow == null) {
        break missingId;
      }

      id = R.id.language_value;
      TextView languageValue = rootView.findViewById(id);
      if (languageValue == null) {
        break missingId;
      }

      // Each toggle group is looked up among its buttons in id order, so with position_bottom and
      // position_toggle_group both missing, the error names position_bottom.
      id = R.id.position_bottom;
      MaterialButton positionBottom = rootView.findViewById(id);
      if (positionBottom == null) {
        break missingId;
      }

      id = R.id.position_toggle_group;
      MaterialButtonToggleGroup positionToggleGroup = rootView.findViewById(id);
      if (positionToggleGroup == null) {
        break missingId;
      }

      id = R.id.position_top;
      MaterialButton positionTop = rootView.findViewById(id);
      if (positionTop == null) {
        break missingId;
      }

      id = R.id.size_large;
      MaterialButton sizeLarge = rootView.findViewById(id);
      if (sizeLarge == null) {
        break missingId;
      }

      id = R.id.size_medium;
      MaterialButton sizeMedium = rootView.findViewById(id);
      if (sizeMedium == null) {
        break missingId;
      }

      id = R.id.size_small;
      MaterialButton sizeSmall = rootView.findViewById(id);
      if (sizeSmall == null) {
        break missingId;
      }

      id = R.id.size_toggle_group;
      MaterialButtonToggleGroup sizeToggleGroup = rootView.findViewById(id);
      if (sizeToggleGroup == null) {
        break missingId;
      }

      id = R.id.subtitle_preview_text;
      TextView subtitlePreviewText = rootView.findViewById(id);
      if (subtitlePreviewText == null) {
        break missingId;
      }

      // Arguments follow the constructor order, not the lookup order above; only this call decides
      // which found view lands in which field.
      return new SubtitleSettingsBinding((LinearLayout) rootView, colorCyan, colorGreen, colorMagenta, colorWhite, colorYellow, colorCyanContainer, colorGreenContainer, colorMagentaContainer, colorWhiteContainer, colorYellowContainer, languageRow, languageValue, positionBottom, positionToggleGroup, positionTop, sizeLarge, sizeMedium, sizeSmall, sizeToggleGroup, subtitlePreviewText);
    }
    // Converts the numeric id into its full resource name, so a missing size_toggle_group is
    // reported by that name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
