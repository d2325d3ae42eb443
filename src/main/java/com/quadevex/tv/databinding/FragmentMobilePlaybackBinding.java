/*
 * Binds the playback settings layout, with one final field per required view. Select rows, toggle
 * rows and the subtitle settings block are found as plain views and wrapped by their own binding
 * classes, so callers reach their children through those objects. The toolbar is taken directly as
 * a MaterialToolbar. The inflate overloads create the view tree and hand its root to bind, which
 * checks each id in field order and builds the binding only when all of them are present.
 */
package com.quadevex.tv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.quadevex.tv.R;

import unnamed.SelectItemBinding;

/**
 * View binding of fragment_mobile_playback.xml.
 */
public final class FragmentMobilePlaybackBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SelectItemBinding selectAudioLanguage;

  @NonNull
  public final SelectItemBinding selectDecoderMode;

  @NonNull
  public final SelectItemBinding selectPlayerEngine;

  @NonNull
  public final SelectItemBinding selectSkipMode;

  /**
   * A whole nested block bound by SubtitleSettingsBinding.bind. Any lookups it makes happen inside
   * that call, before the remaining ids here are checked.
   */
  @NonNull
  public final SubtitleSettingsBinding subtitleSettings;

  @NonNull
  public final ToggleItemBinding toggleAutoFramerate;

  @NonNull
  public final ToggleItemBinding toggleAutoplay;

  @NonNull
  public final ToggleItemBinding togglePassthrough;

  @NonNull
  public final ToggleItemBinding toggleTunneling;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private: bind is the only caller and passes the ten views in field order.
   */
  private FragmentMobilePlaybackBinding(@NonNull CoordinatorLayout rootView, @NonNull SelectItemBinding selectAudioLanguage, @NonNull SelectItemBinding selectDecoderMode, @NonNull SelectItemBinding selectPlayerEngine, @NonNull SelectItemBinding selectSkipMode, @NonNull SubtitleSettingsBinding subtitleSettings, @NonNull ToggleItemBinding toggleAutoFramerate, @NonNull ToggleItemBinding toggleAutoplay, @NonNull ToggleItemBinding togglePassthrough, @NonNull ToggleItemBinding toggleTunneling, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.selectAudioLanguage = selectAudioLanguage;
    this.selectDecoderMode = selectDecoderMode;
    this.selectPlayerEngine = selectPlayerEngine;
    this.selectSkipMode = selectSkipMode;
    this.subtitleSettings = subtitleSettings;
    this.toggleAutoFramerate = toggleAutoFramerate;
    this.toggleAutoplay = toggleAutoplay;
    this.togglePassthrough = togglePassthrough;
    this.toggleTunneling = toggleTunneling;
    this.toolbar = toolbar;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobilePlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no layout params from the inflater and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobilePlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind needs. The
    // manual addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mobile_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobilePlaybackBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, so that the exception names the first one missing.
    int id;
    // The first missing id ends the block. For example, if toggle_passthrough is missing, the four
    // select rows, the subtitle block and two toggles bind first; the break then skips
    // toggle_tunneling and toolbar, and the message names toggle_passthrough.
    missingId: {
      id = R.id.select_audio_language;
      View selectAudioLanguageView = rootView.findViewById(id);
      if (selectAudioLanguageView == null) {
        break missingId;
      }
      SelectItemBinding selectAudioLanguage = SelectItemBinding.bind(selectAudioLanguageView);

      id = R.id.select_decoder_mode;
      View selectDecoderModeView = rootView.findViewById(id);
      if (selectDecoderModeView == null) {
        break missingId;
      }
      SelectItemBinding selectDecoderMode = SelectItemBinding.bind(selectDecoderModeView);

      id = R.id.select_player_engine;
      View selectPlayerEngineView = rootView.findViewById(id);
      if (selectPlayerEngineView == null) {
        break missingId;
      }
      SelectItemBinding selectPlayerEngine = SelectItemBinding.bind(selectPlayerEngineView);

      id = R.id.select_skip_mode;
      View selectSkipModeView = rootView.findViewById(id);
      if (selectSkipModeView == null) {
        break missingId;
      }
      SelectItemBinding selectSkipMode = SelectItemBinding.bind(selectSkipModeView);

      id = R.id.subtitle_settings;
      View subtitleSettingsView = rootView.findViewById(id);
      if (subtitleSettingsView == null) {
        break missingId;
      }
      SubtitleSettingsBinding subtitleSettings = SubtitleSettingsBinding.bind(subtitleSettingsView);

      id = R.id.toggle_auto_framerate;
      View toggleAutoFramerateView = rootView.findViewById(id);
      if (toggleAutoFramerateView == null) {
        break missingId;
      }
      ToggleItemBinding toggleAutoFramerate = ToggleItemBinding.bind(toggleAutoFramerateView);

      id = R.id.toggle_autoplay;
      View toggleAutoplayView = rootView.findViewById(id);
      if (toggleAutoplayView == null) {
        break missingId;
      }
      ToggleItemBinding toggleAutoplay = ToggleItemBinding.bind(toggleAutoplayView);

      id = R.id.toggle_passthrough;
      View togglePassthroughView = rootView.findViewById(id);
      if (togglePassthroughView == null) {
        break missingId;
      }
      ToggleItemBinding togglePassthrough = ToggleItemBinding.bind(togglePassthroughView);

      id = R.id.toggle_tunneling;
      View toggleTunnelingView = rootView.findViewById(id);
      if (toggleTunnelingView == null) {
        break missingId;
      }
      ToggleItemBinding toggleTunneling = ToggleItemBinding.bind(toggleTunnelingView);

      id = R.id.toolbar;
      // No wrapper here, so findViewById's result is cast straight to MaterialToolbar, and a view
      // of another class throws ClassCastException instead of reaching the break.
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The CoordinatorLayout cast is the last check.
      return new FragmentMobilePlaybackBinding((CoordinatorLayout) rootView, selectAudioLanguage, selectDecoderMode, selectPlayerEngine, selectSkipMode, subtitleSettings, toggleAutoFramerate, toggleAutoplay, togglePassthrough, toggleTunneling, toolbar);
    }
    // id holds the lookup that failed, and getResourceName gives its full name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
