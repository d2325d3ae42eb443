/*
 * Packs many small deferred actions into one Runnable: two untyped operands plus an int selector,
 * and run() casts the operands to the types that selector expects and performs exactly one branch.
 * Whoever builds an instance must pair the selector with operands of matching types, because a
 * mismatch surfaces only inside run() as a ClassCastException. Ten branches just hand both
 * operands to a static method of a library class, while the others act on the operands directly.
 */
package unnamed;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.Timeline;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.audio.DefaultAudioSink;
import androidx.media3.exoplayer.drm.OfflineLicenseHelper;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.preload.PreloadMediaSource;
import androidx.media3.session.MediaBrowser;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.quadevex.tv.MainActivity;
import com.quadevex.tv.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 28 have their own cases; every other value, negatives included, runs the default
     * branch that hands a Typeface to a font callback.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Shortcut for the view-bounds action: the first argument is ignored and the selector is fixed
     * at 12, so run() calls applyBounds with this view and rect.
     */
    public DispatchRunnable(ViewBoundsUtils unused, View first, Rect second) {
        this.type = 12;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                SerialExecutor.Task first = (SerialExecutor.Task) this.first;
                Runnable second = (Runnable) this.second;
                first.getClass();
                // scheduleNext sits in finally so the serial chain moves on to the next task even
                // when this one throws; the exception itself still propagates.
                try {
                    second.run();
                    return;
                } finally {
                    first.scheduleNext();
                }
            }
            case 1: {
                OptionalValueProvider first = (OptionalValueProvider) this.first;
                ValueProvider second = (ValueProvider) this.second;
                // Provide-once rule: a delegate still equal to the EMPTY sentinel means nothing
                // was supplied yet, so a second run throws before touching any state.
                if (first.delegate != OptionalValueProvider.EMPTY) {
                    throw new IllegalStateException("provide() can be called only once.");
                }
                Deferred.Handler pending;
                // Taking and clearing the handler and installing the delegate happen in one locked
                // step; the taken handler then receives the provider after the lock is released.
                synchronized (first) {
                    pending = first.handler;
                    first.handler = null;
                    first.delegate = second;
                }
                pending.handle(second);
                return;
            }
            case 2: {
                LazyValueSet first = (LazyValueSet) this.first;
                ValueProvider second = (ValueProvider) this.second;
                synchronized (first) {
                    // A null values list means the set is not materialized yet, so the provider is
                    // queued for later; once the list exists the provider is resolved at once and
                    // only its value is stored.
                    if (first.values == null) {
                        first.pendingProviders.add(second);
                    } else {
                        first.values.add(second.get());
                    }
                }
                return;
            }
            case 3: {
                ((FlagStore) this.first).put((String) this.second, Boolean.FALSE);
                return;
            }
            case 4: {
                PriorityThreadFactory first = (PriorityThreadFactory) this.first;
                Runnable second = (Runnable) this.second;
                // Priority and StrictMode policy are set on the current thread before the task
                // runs, so they hold for everything it does; a null policy leaves the thread's
                // existing policy in place.
                android.os.Process.setThreadPriority(first.threadPriority);
                StrictMode.ThreadPolicy threadPolicy = first.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                second.run();
                return;
            }
            case 5: {
                Callable first = (Callable) this.first;
                TaskCallbackAdapter second = (TaskCallbackAdapter) this.second;
                try {
                    // onSuccess is inside the try, so an exception thrown by the success callback
                    // itself is also routed to onFailure.
                    second.onSuccess(first.call());
                    return;
                } catch (Exception e) {
                    second.onFailure(e);
                    return;
                }
            }
            case 6: {
                TransportStarter first = (TransportStarter) this.first;
                CountDownLatch second = (CountDownLatch) this.second;
                // Any Exception from starting the runtime is swallowed so the countDown below
                // still runs and threads waiting on the latch are released whether start-up
                // succeeded or not.
                try {
                    com.google.android.datatransport.runtime.g.a(first.runtimeContext);
                } catch (Exception ignored) {
                }
                second.countDown();
                return;
            }
            case 7: {
                // Like the other library branches, this only forwards both operands to a static
                // method of the named class.
                AudioRendererEventListener.EventDispatcher.l((AudioRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
            }
            case 8: {
                List first = (List) this.first;
                ObservableStore second = (ObservableStore) this.second;
                Intrinsics.f(first, "$listenersList");
                Intrinsics.f(second, "this$0");
                // Each listener in the captured list gets the store's cachedValue, read afresh on
                // every iteration, so a change made by one listener reaches the later ones.
                for (ValueListener listener : (List<ValueListener>) first) {
                    listener.onValue(second.cachedValue);
                }
                return;
            }
            case 9: {
                ConstraintTrackingWorker first = (ConstraintTrackingWorker) this.first;
                ResultFuture second = (ResultFuture) this.second;
                // Under a lock on p, the flag q picks the outcome: when set, r is completed at
                // once with a new androidx.work.f.a.b; otherwise r is handed the supplied future
                // through setFuture.
                synchronized (first.p) {
                    if (first.q) {
                        SettableResultFuture future = first.r;
                        Intrinsics.e(future, "future");
                        String tag = WorkerTags.TAG;
                        future.set(new androidx.work.f.a.b());
                    } else {
                        first.r.setFuture(second);
                    }
                }
                return;
            }
            case 10: {
                DefaultAudioSink.a((AudioSink.Listener) this.first, (AudioSink.AudioTrackConfig) this.second);
                return;
            }
            case 11: {
                androidx.fragment.app.ar first = (androidx.fragment.app.f) this.first;
                androidx.fragment.app.ar.d second = (androidx.fragment.app.ar.d) this.second;
                Intrinsics.f(first, "this$0");
                Intrinsics.f(second, "$operation");
                first.a(second);
                return;
            }
            case 12: {
                ViewBoundsUtils.applyBounds((View) this.first, (Rect) this.second);
                return;
            }
            case 13: {
                RunnableScheduler first = (RunnableScheduler) this.first;
                Runnable second = (Runnable) this.second;
                Intrinsics.f(first, "this$0");
                Intrinsics.f(second, "$runnable");
                first.getClass();
                throw null;
            }
            case 14: {
                DownloadHelper.c((DownloadHelper) this.first, (IOException) this.second);
                return;
            }
            case 15: {
                DownloadHelper.e((DownloadHelper) this.first, (DownloadHelper.Callback) this.second);
                return;
            }
            case 16: {
                EpisodeAdapter.EpisodeViewHolder first = (EpisodeAdapter.EpisodeViewHolder) this.first;
                Float second = (Float) this.second;
                int width = first.card.getWidth();
                View progressBar = first.progressBar;
                ViewGroup.LayoutParams layoutParams = progressBar.getLayoutParams();
                // Bar width is the progress fraction times the card width, truncated and kept at
                // least 1 px: 0.5 × 300 gives 150, while 0.003 × 300 = 0.9 truncates to 0 and
                // becomes 1, as does any fraction while getWidth() is still 0 before layout.
                // Fractions above 1 are not capped.
                int i = (int) (second * width);
                layoutParams.width = i < 1 ? 1 : i;
                progressBar.setLayoutParams(layoutParams);
                return;
            }
            case 17: {
                Map.Entry first = (Map.Entry) this.first;
                PublishedEvent second = (PublishedEvent) this.second;
                ((EventSubscriber) first.getKey()).onEvent(second);
                throw null;
            }
            case 18: {
                ImageHolder first = (ImageHolder) this.first;
                Drawable second = (Drawable) this.second;
                first.imageView.setImageDrawable(second);
                // The fade starts from whatever alpha the view has now and ends fully opaque after
                // 180 ms; a view already at 1.0 shows no visible change.
                first.imageView.animate().alpha(1.0f).setDuration(180L).start();
                return;
            }
            case 19: {
                JobService first = (JobInfoSchedulerService) this.first;
                JobParameters second = (JobParameters) this.second;
                int clinitMarker = JobInfoSchedulerService.k;
                // Passing false tells JobScheduler the job needs no reschedule.
                first.jobFinished(second, false);
                return;
            }
            case 20: {
                Context first = (MainActivity) this.first;
                WhatsNewPreferences second = (WhatsNewPreferences) this.second;
                int activityMarker = MainActivity.initMarker;
                int zero = WhatsNewDialog.ZERO;
                DispatchAction dismissAction = new DispatchAction(second, 5);
                String[] stringArray = first.getResources().getStringArray(R.array.changelog_items);
                Intrinsics.e(stringArray, "getStringArray(...)");
                List list = ArrayUtils.toList(stringArray);
                // An empty changelog skips the dialog and runs the dismiss action directly, the
                // same action the dialog would otherwise be given.
                if (list.isEmpty()) {
                    dismissAction.invoke();
                    return;
                } else {
                    new WhatsNewDialog(first, list, dismissAction).show();
                    return;
                }
            }
            case 21: {
                MediaBrowser.b((Consumer) this.first, (MediaBrowser.Listener) this.second);
                return;
            }
            case 22: {
                MediaSourceEventListener.EventDispatcher.a((Consumer) this.first, (MediaSourceEventListener) this.second);
                return;
            }
            case 23: {
                String[] second = (String[]) this.second;
                int roomMarker = androidx.room.d.k;
                Intrinsics.f(second, "$tables");
                Intrinsics.f((String[]) Arrays.copyOf(second, second.length), "tables");
                throw null;
            }
            case 24: {
                NetworkTypeObserver.a((NetworkTypeObserver) this.first, (NetworkTypeObserver.Listener) this.second);
                return;
            }
            case 25: {
                OfflineLicenseHelper.b((OfflineLicenseHelper) this.first, (LicenseFuture) this.second);
                return;
            }
            case 26: {
                PlayerView.a((PlayerView) this.first, (Bitmap) this.second);
                return;
            }
            case 27: {
                PreloadMediaSource.f((PreloadMediaSource) this.first, (Timeline) this.second);
                return;
            }
            case 28: {
                WorkOwner first = (WorkOwner) this.first;
                WorkId second = (WorkId) this.second;
                // Every registered callback is told the id with false as the flag while the
                // owner's lock is held; the list size is read once before the loop.
                synchronized (first.lock) {
                    ArrayList callbacks = first.callbacks;
                    int size = callbacks.size();
                    for (int i = 0; i < size; i++) {
                        Object callback = callbacks.get(i);
                        ExecutionListener listener = (ExecutionListener) callback;
                        listener.onExecuted(second, false);
                    }
                    return;
                }
            }
            default: {
                ((FontLoader.Callback) this.first).onFontRetrieved((Typeface) this.second);
                return;
            }
        }
    }
}
