/*
 * Binds the link filtering settings layout and exposes each required view as a final field. Some
 * fields hold widgets used as they are: a chip group, a text input and its layout, and the
 * toolbar. The others hold bindings of row views built by their classes' bind methods, and callers
 * reach those rows' children through them. Both inflate overloads route through bind, so a layout
 * that lacks any listed id, or has the wrong root type, fails when the binding is created rather
 * than on first use.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.quadevex.tv.R;

import unnamed.SliderLayoutBinding;

/**
 * View binding of fragment_mobile_link_filtering.xml.
 */
public final class FragmentMobileLinkFilteringBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Taken straight from findViewById as a ChipGroup, with no wrapping binding.
   */
  @NonNull
  public final ChipGroup chipGroupExclusions;

  @NonNull
  public final SectionHeaderBinding headerBitrate;

  @NonNull
  public final SectionHeaderBinding headerCustomAddons;

  @NonNull
  public final SectionHeaderBinding headerExclusions;

  @NonNull
  public final SectionHeaderBinding headerQuality;

  /**
   * The edit text and its TextInputLayout are separate fields, each looked up by its own id, so
   * the layout must carry both ids.
   */
  @NonNull
  public final TextInputEditText inputExclusion;

  @NonNull
  public final TextInputLayout inputLayoutExclusion;

  /**
   * Found as plain views and passed to SliderLayoutBinding.bind, so callers read each slider row's
   * children through these objects.
   */
  @NonNull
  public final SliderLayoutBinding sliderMaxBitrate;

  @NonNull
  public final SliderLayoutBinding sliderMinBitrate;

  /**
   * The seven toggle rows are bindings of the same type, told apart only by the id each was found
   * under.
   */
  @NonNull
  public final ToggleItemBinding toggle1080p;

  @NonNull
  public final ToggleItemBinding toggle4k;

  @NonNull
  public final ToggleItemBinding toggle720p;

  @NonNull
  public final ToggleItemBinding toggleCam;

  @NonNull
  public final ToggleItemBinding toggleDisableFilteringCustom;

  @NonNull
  public final ToggleItemBinding toggleSd;

  @NonNull
  public final ToggleItemBinding toggleUnknown;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Parameters follow field order, and bind passes its values the same way. Many of them share a
   * type, so two of one type swapped here or in bind would still compile while binding the wrong
   * rows.
   */
  private FragmentMobileLinkFilteringBinding(@NonNull CoordinatorLayout rootView, @NonNull ChipGroup chipGroupExclusions, @NonNull SectionHeaderBinding headerBitrate, @NonNull SectionHeaderBinding headerCustomAddons, @NonNull SectionHeaderBinding headerExclusions, @NonNull SectionHeaderBinding headerQuality, @NonNull TextInputEditText inputExclusion, @NonNull TextInputLayout inputLayoutExclusion, @NonNull SliderLayoutBinding sliderMaxBitrate, @NonNull SliderLayoutBinding sliderMinBitrate, @NonNull ToggleItemBinding toggle1080p, @NonNull ToggleItemBinding toggle4k, @NonNull ToggleItemBinding toggle720p, @NonNull ToggleItemBinding toggleCam, @NonNull ToggleItemBinding toggleDisableFilteringCustom, @NonNull ToggleItemBinding toggleSd, @NonNull ToggleItemBinding toggleUnknown, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.chipGroupExclusions = chipGroupExclusions;
    this.headerBitrate = headerBitrate;
    this.headerCustomAddons = headerCustomAddons;
    this.headerExclusions = headerExclusions;
    this.headerQuality = headerQuality;
    this.inputExclusion = inputExclusion;
    this.inputLayoutExclusion = inputLayoutExclusion;
    this.sliderMaxBitrate = sliderMaxBitrate;
    this.sliderMinBitrate = sliderMinBitrate;
    this.toggle1080p = toggle1080p;
    this.toggle4k = toggle4k;
    this.toggle720p = toggle720p;
    this.toggleCam = toggleCam;
    this.toggleDisableFilteringCustom = toggleDisableFilteringCustom;
    this.toggleSd = toggleSd;
    this.toggleUnknown = toggleUnknown;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileLinkFilteringBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment. The root gets no layout params from the
    // inflater, so the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileLinkFilteringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind uses as its
    // root. Adding to parent is done by hand below and needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_mobile_link_filtering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileLinkFilteringBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // Lookups run in field order and stop at the first missing id. For example, if header_quality
    // is absent, the chip group and the three headers before it are found, the remaining twelve
    // ids are never checked, and the exception names header_quality.
    missingId: {
      id = R.id.chip_group_exclusions;
      // Widgets used as they are get findViewById's generic result cast to the variable's type. A
      // view of another class under the id throws ClassCastException rather than reaching the
      // break.
      ChipGroup chipGroupExclusions = rootView.findViewById(id);
      if (chipGroupExclusions == null) {
        break missingId;
      }

      id = R.id.header_bitrate;
      View headerBitrateView = rootView.findViewById(id);
      if (headerBitrateView == null) {
        break missingId;
      }
      SectionHeaderBinding headerBitrate = SectionHeaderBinding.bind(headerBitrateView);

      id = R.id.header_custom_addons;
      View headerCustomAddonsView = rootView.findViewById(id);
      if (headerCustomAddonsView == null) {
        break missingId;
      }
      SectionHeaderBinding headerCustomAddons = SectionHeaderBinding.bind(headerCustomAddonsView);

      id = R.id.header_exclusions;
      View headerExclusionsView = rootView.findViewById(id);
      if (headerExclusionsView == null) {
        break missingId;
      }
      SectionHeaderBinding headerExclusions = SectionHeaderBinding.bind(headerExclusionsView);

      id = R.id.header_quality;
      View headerQualityView = rootView.findViewById(id);
      if (headerQualityView == null) {
        break missingId;
      }
      SectionHeaderBinding headerQuality = SectionHeaderBinding.bind(headerQualityView);

      id = R.id.input_exclusion;
      // Like the chip group, the text input and its layout skip the wrapping step, so only the
      // null check and the implicit cast apply to them.
      TextInputEditText inputExclusion = rootView.findViewById(id);
      if (inputExclusion == null) {
        break missingId;
      }

      id = R.id.input_layout_exclusion;
      TextInputLayout inputLayoutExclusion = rootView.findViewById(id);
      if (inputLayoutExclusion == null) {
        break missingId;
      }

      id = R.id.slider_max_bitrate;
      View sliderMaxBitrateView = rootView.findViewById(id);
      if (sliderMaxBitrateView == null) {
        break missingId;
      }
      SliderLayoutBinding sliderMaxBitrate = SliderLayoutBinding.bind(sliderMaxBitrateView);

      id = R.id.slider_min_bitrate;
      View sliderMinBitrateView = rootView.findViewById(id);
      if (sliderMinBitrateView == null) {
        break missingId;
      }
      SliderLayoutBinding sliderMinBitrate = SliderLayoutBinding.bind(sliderMinBitrateView);

      id = R.id.toggle_1080p;
      View toggle1080pView = rootView.findViewById(id);
      if (toggle1080pView == null) {
        break missingId;
      }
      ToggleItemBinding toggle1080p = ToggleItemBinding.bind(toggle1080pView);

      id = R.id.toggle_4k;
      View toggle4kView = rootView.findViewById(id);
      if (toggle4kView == null) {
        break missingId;
      }
      ToggleItemBinding toggle4k = ToggleItemBinding.bind(toggle4kView);

      id = R.id.toggle_720p;
      View toggle720pView = rootView.findViewById(id);
      if (toggle720pView == null) {
        break missingId;
      }
      ToggleItemBinding toggle720p = ToggleItemBinding.bind(toggle720pView);

      id = R.id.toggle_cam;
      View toggleCamView = rootView.findViewById(id);
      if (toggleCamView == null) {
        break missingId;
      }
      ToggleItemBinding toggleCam = ToggleItemBinding.bind(toggleCamView);

      id = R.id.toggle_disable_filtering_custom;
      View toggleDisableFilteringCustomView = rootView.findViewById(id);
      if (toggleDisableFilteringCustomView == null) {
        break missingId;
      }
      ToggleItemBinding toggleDisableFilteringCustom = ToggleItemBinding.bind(toggleDisableFilteringCustomView);

      id = R.id.toggle_sd;
      View toggleSdView = rootView.findViewById(id);
      if (toggleSdView == null) {
        break missingId;
      }
      ToggleItemBinding toggleSd = ToggleItemBinding.bind(toggleSdView);

      id = R.id.toggle_unknown;
      View toggleUnknownView = rootView.findViewById(id);
      if (toggleUnknownView == null) {
        break missingId;
      }
      ToggleItemBinding toggleUnknown = ToggleItemBinding.bind(toggleUnknownView);

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The CoordinatorLayout cast is the final
      // check and throws ClassCastException for any other root type.
      return new FragmentMobileLinkFilteringBinding((CoordinatorLayout) rootView, chipGroupExclusions, headerBitrate, headerCustomAddons, headerExclusions, headerQuality, inputExclusion, inputLayoutExclusion, sliderMaxBitrate, sliderMinBitrate, toggle1080p, toggle4k, toggle720p, toggleCam, toggleDisableFilteringCustom, toggleSd, toggleUnknown, toolbar);
    }
    // id still holds the lookup that failed, and getResourceName turns it into the full resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
