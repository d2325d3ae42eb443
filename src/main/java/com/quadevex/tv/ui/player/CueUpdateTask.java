/*
 * Runnable that pushes a captured list of subtitle cues into a CueHolder's subtitle view, then
 * unregisters a pending runnable from the holder's shared pendingTasks collection.
 */
package com.quadevex.tv.ui.player;

import androidx.media3.common.text.Cue;

import java.util.List;
import kotlin.jvm.internal.Ref;

public final class CueUpdateTask implements Runnable {

   public final CueHolder holder;
   public final List<Cue> cues;
   /**
    * Mutable holder whose element is read only when run executes, so a runnable stored into it
    * after this task is built is still the one removed.
    */
   public final Ref.ObjectRef pendingRef;

   public CueUpdateTask(CueHolder holder, List<Cue> cues, Ref.ObjectRef pendingRef) {
      this.holder = holder;
      this.cues = cues;
      this.pendingRef = pendingRef;
   }

   /**
    * Applies the cues to the subtitle view and drops the pending task, if any, from the holder's queue.
    */
   @Override
   public final void run() {
      CueHolder holder = this.holder;
      List<Cue> cues = this.cues;
      Ref.ObjectRef pendingRef = this.pendingRef;
      holder.subtitleView.setCues(cues);
      Runnable pending = (Runnable)pendingRef.element;
      if(pending != null) {
         // Locks on the collection itself, which guards the removal only against other code that
         // synchronizes on that same object.
         synchronized(holder.pendingTasks) {
            holder.pendingTasks.remove(pending);
         }
      }

   }
}
