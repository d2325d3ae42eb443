/*
 * Binds the phone settings screen: a container plus nine setting rows, each row exposed as a
 * nested row binding rather than a bare view. The inflate overloads build the tree from the layout
 * and hand it to bind. bind finds each row by id and wraps it with ItemMobileSettingBinding.bind,
 * then finds the container, throwing for the first id that is missing. A returned binding
 * therefore guarantees that every row has the three inner views the row binding demands.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadevex.tv.R;

/**
 * View binding of fragment_mobile_settings.xml: the phone settings hub.
 */
public final class FragmentMobileSettingsBinding {
  /**
   * Top of the view tree, cast to FrameLayout in bind; a root of another type throws
   * ClassCastException there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each row field bundles a row's root with its title, icon and description views; the row view
   * itself is reached through getRoot on the nested binding.
   */
  @NonNull
  public final ItemMobileSettingBinding settingAbout;

  @NonNull
  public final ItemMobileSettingBinding settingAccounts;

  @NonNull
  public final ItemMobileSettingBinding settingDisplay;

  @NonNull
  public final ItemMobileSettingBinding settingLayout;

  @NonNull
  public final ItemMobileSettingBinding settingLibrary;

  @NonNull
  public final ItemMobileSettingBinding settingLinkFiltering;

  @NonNull
  public final ItemMobileSettingBinding settingLinkResolving;

  @NonNull
  public final ItemMobileSettingBinding settingPlayback;

  @NonNull
  public final ItemMobileSettingBinding settingScrapers;

  /**
   * Found by id like the rows and kept apart from rootView, which is what getRoot returns.
   */
  @NonNull
  public final FrameLayout settingsContainer;

  private FragmentMobileSettingsBinding(@NonNull FrameLayout rootView, @NonNull ItemMobileSettingBinding settingAbout, @NonNull ItemMobileSettingBinding settingAccounts, @NonNull ItemMobileSettingBinding settingDisplay, @NonNull ItemMobileSettingBinding settingLayout, @NonNull ItemMobileSettingBinding settingLibrary, @NonNull ItemMobileSettingBinding settingLinkFiltering, @NonNull ItemMobileSettingBinding settingLinkResolving, @NonNull ItemMobileSettingBinding settingPlayback, @NonNull ItemMobileSettingBinding settingScrapers, @NonNull FrameLayout settingsContainer) {
    this.rootView = rootView;
    this.settingAbout = settingAbout;
    this.settingAccounts = settingAccounts;
    this.settingDisplay = settingDisplay;
    this.settingLayout = settingLayout;
    this.settingLibrary = settingLibrary;
    this.settingLinkFiltering = settingLinkFiltering;
    this.settingLinkResolving = settingLinkResolving;
    this.settingPlayback = settingPlayback;
    this.settingScrapers = settingScrapers;
    this.settingsContainer = settingsContainer;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentMobileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters, since the inflater is always told not to attach;
   * attachToParent true adds the root by hand and so needs a non-null parent, or addView throws.
   */
  @NonNull
  public static FragmentMobileSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: the nine rows from setting_about to setting_scrapers, then
   * settings_container; a null result breaks out of the labelled block to the throw.
   */
  @NonNull
  public static FragmentMobileSettingsBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    missingId: {
      id = R.id.setting_about;
      View settingAboutView = rootView.findViewById(id);
      if (settingAboutView == null) {
        break missingId;
      }
      // Each row is bound right after it is found, so a row that exists but lacks an inner view
      // throws from ItemMobileSettingBinding.bind. That error names the inner id, for example
      // settings_icon, rather than setting_about, and it is raised before any later row is
      // checked.
      ItemMobileSettingBinding settingAbout = ItemMobileSettingBinding.bind(settingAboutView);

      id = R.id.setting_accounts;
      View settingAccountsView = rootView.findViewById(id);
      if (settingAccountsView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingAccounts = ItemMobileSettingBinding.bind(settingAccountsView);

      id = R.id.setting_display;
      View settingDisplayView = rootView.findViewById(id);
      if (settingDisplayView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingDisplay = ItemMobileSettingBinding.bind(settingDisplayView);

      id = R.id.setting_layout;
      View settingLayoutView = rootView.findViewById(id);
      if (settingLayoutView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingLayout = ItemMobileSettingBinding.bind(settingLayoutView);

      id = R.id.setting_library;
      View settingLibraryView = rootView.findViewById(id);
      if (settingLibraryView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingLibrary = ItemMobileSettingBinding.bind(settingLibraryView);

      id = R.id.setting_link_filtering;
      View settingLinkFilteringView = rootView.findViewById(id);
      if (settingLinkFilteringView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingLinkFiltering = ItemMobileSettingBinding.bind(settingLinkFilteringView);

      id = R.id.setting_link_resolving;
      View settingLinkResolvingView = rootView.findViewById(id);
      if (settingLinkResolvingView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingLinkResolving = ItemMobileSettingBinding.bind(settingLinkResolvingView);

      id = R.id.setting_playback;
      View settingPlaybackView = rootView.findViewById(id);
      if (settingPlaybackView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingPlayback = ItemMobileSettingBinding.bind(settingPlaybackView);

      id = R.id.setting_scrapers;
      View settingScrapersView = rootView.findViewById(id);
      if (settingScrapersView == null) {
        break missingId;
      }
      ItemMobileSettingBinding settingScrapers = ItemMobileSettingBinding.bind(settingScrapersView);

      // The container is checked last, so when both it and a row are missing, the error names the
      // row.
      id = R.id.settings_container;
      FrameLayout settingsContainer = rootView.findViewById(id);
      if (settingsContainer == null) {
        break missingId;
      }

      return new FragmentMobileSettingsBinding((FrameLayout) rootView, settingAbout, settingAccounts, settingDisplay, settingLayout, settingLibrary, settingLinkFiltering, settingLinkResolving, settingPlayback, settingScrapers, settingsContainer);
    }
    // Only ids from this method's own lookups reach here; failures inside a row binding throw from
    // that class instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
