/*
 * Click handler for VideoPlayerActivity that, when a player option is set, readies the activity
 * for a reload and starts loading episode sources for that option.
 */
package com.quadevex.tv.ui.player;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class VideoPlayerClickListener implements View.OnClickListener {

   public final VideoPlayerActivity activity;

   public VideoPlayerClickListener(VideoPlayerActivity activity) {
      this.activity = activity;
   }

   /**
    * Launches {@link EpisodeSourcesCoroutine} for the activity's current player option, if any.
    */
   @Override
   public final void onClick(View view) {
      VideoPlayerActivity activity = this.activity;
      // Read once into a local, so the null check and the coroutine use the same option even if
      // the field changes later.
      VideoPlayerActivity.PlayerOption playerOption = activity.currentPlayerOption;
      if(playerOption == null) {
         return;
      } else {
         activity.prepareReload();
         // Runs on the activity's lifecycle scope, so the loading is cancelled when that scope
         // ends; prepareReload completes first.
         BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EpisodeSourcesCoroutine(activity, playerOption, null));
      }
   }
}
