package com.quadevex.tv.ui.player;

import unnamed.ResultSink;
import unnamed.ValueRefs;

public final class CueUpdateTask implements Runnable {

   public final VideoPlayerActivity.CueHolder holder;
   public final ResultSink cues;
   public final ValueRefs.ObjectHolder pendingRef;

   public CueUpdateTask(VideoPlayerActivity.CueHolder holder, ResultSink cues, ValueRefs.ObjectHolder pendingRef) {
      this.holder = holder;
      this.cues = cues;
      this.pendingRef = pendingRef;
   }

   /**
    * Applies the cues to the subtitle view and drops the pending task, if any, from the holder's queue.
    */
   @Override
   public final void run() {
      VideoPlayerActivity.CueHolder holder = this.holder;
      ResultSink cues = this.cues;
      ValueRefs.ObjectHolder pendingRef = this.pendingRef;
      // Cues are applied first, so the view updates even when no pending task was recorded.
      holder.subtitleView.setCues(cues);
      Runnable pending = (Runnable)pendingRef.value;
      if(pending != null) {
         // Removal holds the list's own lock, which any other access to pendingTasks must hold as
         // well.
         synchronized(holder.pendingTasks) {
            holder.pendingTasks.remove(pending);
         }
      }

   }
}
