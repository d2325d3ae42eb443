/*
 * Runs one of many small deferred actions against a single payload object, picked by the integer
 * type given at construction. run() switches on type and casts payload to the class that branch
 * expects, so the two constructor arguments must agree or the cast throws ClassCastException.
 * Branches close a resource and log failures, run pending callbacks, detach a view, write a key
 * snapshot, append to a log file, drive a constraint-gated delegate worker, or forward to a single
 * library call. Branch 9 creates another instance with type 10 so that a finished future cancels
 * its job.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.hls.HlsSampleStreamWrapper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.preload.DefaultPreloadManager;
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper;
import androidx.media3.session.MediaController;
import androidx.media3.session.MediaSessionService;
import androidx.media3.ui.DefaultTimeBar;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.quadevex.tv.ui.actor.ActorDetailsFragment;
import com.quadevex.tv.ui.mobile.actor.MobileActorDetailsFragment;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.logging.Level;

/**
 * A {@link Runnable} that performs one of several small deferred actions on {@link #payload},
 * chosen by {@link #type}.
 */
public final class TaskRunnable implements Runnable {

  /**
   * Its runtime class must match the branch selected by type; nothing checks this before the cast
   * in run().
   */
  public final Object payload;

  /**
   * Fixed at construction, so a given instance takes the same branch every time it runs.
   */
  public final int type;

  public TaskRunnable(final Object payload, int type) {
    this.type = type;
    this.payload = payload;
  }
  
  @Override public final void run() {
    switch (type) {
      case 0: {
        AutoCloseable closeable = (AutoCloseable) payload;
        LazyLogger logger = SafeCloser.logger;
        try {
          ResourceUtil.close(closeable);
        } catch (Exception e) {
          // A close failure that ErrorUtil.rethrowIfFatal lets through is logged at WARNING and
          // does not escape run().
          ErrorUtil.rethrowIfFatal(e);
          SafeCloser.logger.get().log(Level.WARNING, "thrown by close()", e);
        }
        break;
      }
      case 1: {
        MenuOwner.Holder holder = (MenuOwner.Holder) payload;
        Runnable pending = holder.pending;
        // A null pending callback makes this a no-op, and pending is cleared only after the
        // callback returns. If the callback throws, it stays set for a later run.
        if (pending != null) {
          pending.run();
          holder.pending = null;
        }
        break;
      }
      case 2: {
        View view = ((ViewRef) payload).view;
        ViewParent parent = view.getParent();
        // A view with no parent, or whose parent is not a ViewGroup, is left attached.
        if (parent instanceof ViewGroup) {
          ((ViewGroup) parent).removeView(view);
        }
        break;
      }
      case 3: {
        CacheUpdater.Entry entry = (CacheUpdater.Entry) payload;
        Map map = null;
        // pending is reset before the mark is checked, and the store write at the end happens
        // outside both locks.
        entry.pending.set(null);
        synchronized (entry) {
          // An unmarked entry produces no snapshot, so writeKeys is skipped.
          if (entry.markedMap.isMarked()) {
            KeyMap keyMap = (KeyMap) entry.markedMap.getReference();
            synchronized (keyMap) {
              // The copy is taken while holding keyMap's lock, which gives writeKeys a fixed
              // read-only map that later changes to keyMap.values cannot affect.
              map = Collections.unmodifiableMap(new HashMap<>(keyMap.values));
            }
            AtomicMarkableReference ref = entry.markedMap;
            // Clears the mark but keeps the same KeyMap reference, so another write happens only
            // after something sets the mark again.
            ref.set((KeyMap) ref.getReference(), false);
          }
        }
        if (map != null) {
          CacheUpdater updater = entry.this$0;
          updater.store.writeKeys(updater.sessionId, map, entry.internal);
        }
        break;
      }
      case 4: {
        ActorDetailsBinding binding = ((ActorDetailsFragment) payload).binding;
        Intrinsics.checkNotNull(binding);
        binding.focusView.requestFocus();
        break;
      }
      case 5: {
        String log = (String) payload;
        FileWriter fw;
        try {
          File f = AppLogger.logFile;
          // With no log file set, the text is dropped.
          if (f == null) break;
          // Rotates past 10 * 1024 * 1024 = 10,485,760 bytes. The current file replaces any
          // earlier quadevex_log_old.txt in the same directory.
          if (f.exists() && f.length() > 10 * 1024 * 1024) {
            // Any failure during rotation is swallowed, and appending still goes ahead.
            try {
              File file = AppLogger.logFile;
              if (file != null) {
                File parent = file.getParentFile();
                File old = new File(parent, "quadevex_log_old.txt");
                if (old.exists()) {
                  old.delete();
                }
                // f still names the original path, so after the rename the FileWriter below
                // creates a fresh file there. For example, an 11 MB log moves aside and the text
                // starts a new file.
                file.renameTo(old);
              }
            } catch (Exception ignored) {}
          }
          // Opens in append mode; if opening fails, the text is dropped without any logging.
          fw = new FileWriter(f, true);
        } catch (Exception ignored) {
          break;
        }
        try {
          // If writing fails, the writer and the failure go to StreamUtil.closeFinally and the
          // failure is rethrown. Any Exception from either step is swallowed, while an Error
          // leaves run().
          fw.write(log);
        } catch (Throwable t) {
          try {
            StreamUtil.closeFinally(fw, t);
            throw t;
          } catch (Exception ignored) {
            break;
          }
        }
        try {
          // Reached only after a successful write; a failure to close is ignored.
          fw.close();
        } catch (Exception ignored) {}
        break;
      }
      // Single-call branches like this one only cast payload and forward it, so a mismatched
      // payload fails with ClassCastException.
      case 6: CarouselLayoutManager.n((CarouselLayoutManager) payload); break;
      case 7: ((MenuOwner) payload).invalidateMenu(); break;
      case 8: MenuHelper.refresh((MenuHelper) payload); break;
      case 9: {
        ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) payload;
        // If future r is already cancelled, no delegate is created or started.
        if (constraintTrackingWorker.r.isCancelled()) {
          return;
        }
        // The delegate class name comes from the input value stored under this key. A null or
        // empty name logs a warning and completes r with a_2.
        String className = constraintTrackingWorker.l.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
        GlobalConfig globalConfig = GlobalConfig.get();
        Intrinsics.checkNotNullExpressionValue(globalConfig, "get()");
        if (className == null || className.length() == 0) {
          globalConfig.logWarning(ConstraintTrackingLog.TAG, "No worker to delegate to.");
          SettableFuture future = constraintTrackingWorker.r;
          Intrinsics.checkNotNullExpressionValue(future, "future");
          future.set(new androidx.work.f.a.a_2());
          return;
        }
        // The created delegate is stored in s before the null check, and the start step later
        // reads it back from s. A null result completes r with a_2.
        androidx.work.f delegate = constraintTrackingWorker.l.e.b(constraintTrackingWorker.k, className, constraintTrackingWorker.o);
        constraintTrackingWorker.s = delegate;
        if (delegate == null) {
          String tag = ConstraintTrackingLog.TAG;
          SettableFuture future2 = constraintTrackingWorker.r;
          Intrinsics.checkNotNullExpressionValue(future2, "future");
          future2.set(new androidx.work.f.a.a_2());
          return;
        }
        WorkManagerImpl workManagerImpl = WorkManagerImpl.getInstance(constraintTrackingWorker.k);
        Intrinsics.checkNotNullExpressionValue(workManagerImpl, "getInstance(applicationContext)");
        WorkSpecDao workSpecDao = workManagerImpl.database.workSpecDao();
        String WorkSpec = constraintTrackingWorker.l.a.toString();
        Intrinsics.checkNotNullExpressionValue(WorkSpec, "id.toString()");
        // The work spec is looked up by the id string from l.a; if none is found, r completes with
        // a_2.
        ActionRequest workSpec2 = workSpecDao.getWorkSpecById(WorkSpec);
        if (workSpec2 == null) {
          SettableFuture future3 = constraintTrackingWorker.r;
          Intrinsics.checkNotNullExpressionValue(future3, "future");
          String tag = ConstraintTrackingLog.TAG;
          future3.set(new androidx.work.f.a.a_2());
          return;
        }
        Trackers trackers = workManagerImpl.trackers;
        Intrinsics.checkNotNullExpressionValue(trackers, "workManagerImpl.trackers");
        ConstraintsTracker constraintsTracker = new ConstraintsTracker(trackers);
        CoroutineDispatcher taskCoroutineDispatcher = workManagerImpl.workTaskExecutor.getTaskCoroutineDispatcher();
        Intrinsics.checkNotNullExpressionValue(taskCoroutineDispatcher, "workManagerImpl.workTask\u2026r.taskCoroutineDispatcher");
        RootJob job = ConstraintTrackingWorkerJobs.createJob(constraintsTracker, workSpec2, taskCoroutineDispatcher, constraintTrackingWorker);
        // This listener is registered before the delegate starts. When it fires, its type 10
        // branch cancels job, which ties the job's life to r.
        constraintTrackingWorker.r.addListener(new TaskRunnable(job, 10), new DirectExecutor());
        // The delegate is started only when the tracker reports that the spec's constraints are
        // met; otherwise r completes with b at once.
        if (constraintsTracker.isConstrained(workSpec2)) {
          String tag = ConstraintTrackingLog.TAG;
          String message4 = "Constraints met for delegate ".concat(className);
          try {
            androidx.work.f startedDelegate = constraintTrackingWorker.s;
            Intrinsics.checkNotNull(startedDelegate);
            ListenableFuture c = startedDelegate.c();
            Intrinsics.checkNotNullExpressionValue(c, "delegate!!.startWork()");
            // A DispatchRunnable with type 9 is registered on the delegate's future c, to run on
            // executor l.c.
            c.addListener(new DispatchRunnable(constraintTrackingWorker, c, 9), constraintTrackingWorker.l.c);
          } catch (Throwable th) {
            String errorTag = ConstraintTrackingLog.TAG;
            // If starting the delegate throws, the result is chosen while holding lock p: q set
            // gives b, otherwise a_2.
            synchronized (constraintTrackingWorker.p) {
              if (constraintTrackingWorker.q) {
                SettableFuture future4 = constraintTrackingWorker.r;
                Intrinsics.checkNotNullExpressionValue(future4, "future");
                future4.set(new androidx.work.f.a.b());
              } else {
                SettableFuture future5 = constraintTrackingWorker.r;
                Intrinsics.checkNotNullExpressionValue(future5, "future");
                future5.set(new androidx.work.f.a.a_2());
              }
            }
          }
        } else {
          String tag = ConstraintTrackingLog.TAG;
          SettableFuture future6 = constraintTrackingWorker.r;
          Intrinsics.checkNotNullExpressionValue(future6, "future");
          future6.set(new androidx.work.f.a.b());
        }
        break;
      }
      // This is the listener target from branch 9; it cancels the job with a null cause.
      case 10: ((RootJob) payload).cancel(null); break;
      case 11: {
        FocusStyle.ItemHolder style = (FocusStyle.ItemHolder) payload;
        int position = ((FocusStyle.ItemHolder) null).position;
        style.itemView.requestFocus();
        break;
      }
      case 12: {
        CoroutineWorker worker = (CoroutineWorker) payload;
        // Cancels o only when p is already cancelled; otherwise this branch does nothing.
        if (worker.p.isCancelled()) {
          worker.o.cancel(null);
        }
        break;
      }
      case 13: CredentialProviderCreatePublicKeyCredentialController.a(
          (CredentialProviderCreatePublicKeyCredentialController) payload); break;
      case 14: DefaultAnalyticsCollector.aq((DefaultAnalyticsCollector) payload); break;
      case 15: DefaultAudioSink.b((DefaultAudioSink) payload); break;
      case 16: DefaultPreloadManager.h((DefaultPreloadManager) payload); break;
      case 17: EventDispatcher.dispatch(4, (ArrayList) payload); break;
      case 18: DefaultTimeBar.b((DefaultTimeBar) payload); break;
      case 19: DownloadHelper.g((DownloadHelper) payload); break;
      case 20: {
        ArrayList callbacks = ((androidx.fragment.app.ab) payload).o_2;
        int size = callbacks.size();
        for (int i = 0; i < size; i++) {
          ((androidx.fragment.app.ab.l) callbacks.get(i)).getClass();
        }
        break;
      }
      case 21: {
        OnceRunnable once = (OnceRunnable) payload;
        // done is checked while holding the lock, and markDone is called only after invoke
        // returns, so if invoke throws, markDone is skipped.
        synchronized (once.lock) {
          if (!once.done) {
            once.action.invoke();
            once.markDone();
          }
        }
        break;
      }
      case 22: ((HlsSampleStreamWrapper.Callback) payload).onPrepared(); break;
      case 23: {
        ThemeSection.ItemAdapter.ThemeItem item = (ThemeSection.ItemAdapter.ThemeItem) payload;
        int position = ((ThemeSection.ItemAdapter.ThemeItem) null).position;
        item.itemView.requestFocus();
        break;
      }
      case 24: MaterialTimePicker.j((MaterialTimePicker) payload); break;
      case 25: ((MediaController) payload).release(); break;
      case 26: MediaSessionService.d((MediaSessionService) payload); break;
      case 27: {
        MobileActorDetailsFragment fragment = (MobileActorDetailsFragment) payload;
        MobileActorDetailsBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        int line_count = binding.descriptionText.getLineCount();
        MobileActorDetailsBinding binding2 = fragment.binding;
        Intrinsics.checkNotNull(binding2);
        // The button shows only when the text has more than six lines: 7 lines gives VISIBLE, 6
        // gives GONE.
        binding2.expandButton.setVisibility(line_count > 6 ? View.VISIBLE : View.GONE);
        break;
      }
      case 28: ((MaterialBackOrchestrator) payload).startListeningForBackCallbacksWithPriorityOverlay(); break;
      // Every type outside 0 through 28, negative values included, ends up here, so payload must
      // then be a PlaybackVideoGraphWrapper.
      default: PlaybackVideoGraphWrapper.b((PlaybackVideoGraphWrapper) payload); break;
    }
  }
}
