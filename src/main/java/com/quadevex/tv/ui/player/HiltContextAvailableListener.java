/*
 * Injects a VideoPlayerActivity when its context becomes available, at most once, by checking and
 * setting the activity's injected flag before calling the generated injector.
 */
package com.quadevex.tv.ui.player;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.UnsafeCasts;

class HiltContextAvailableListener implements OnContextAvailableListener {

  public final VideoPlayerActivity activity;

  public HiltContextAvailableListener(VideoPlayerActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_VideoPlayerActivity externalActivity = activity;
    // The flag is set before injection runs, so a repeated context callback skips a second
    // injection.
    if (!externalActivity.injected) {
      externalActivity.injected = true;
      ((VideoPlayerActivity_GeneratedInjector) externalActivity.generatedComponent()).injectVideoPlayerActivity(UnsafeCasts.<VideoPlayerActivity>unsafeCast(externalActivity));
    }
  }
}
