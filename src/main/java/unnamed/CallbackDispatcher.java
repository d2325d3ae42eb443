/*
 * One class stands in for many callback interfaces: each instance holds a target object and an
 * integer kind, and whichever interface method is invoked casts target to the type that method
 * needs and forwards to it. Only accept and execute read kind; every other method ignores it. Each
 * instance must therefore be built with a target whose type matches the interface it will be
 * called through, or the cast throws ClassCastException.
 */
package unnamed;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.media3.common.FlagSet;
import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingSeiMessageQueue;
import androidx.media3.datasource.cache.CacheWriter;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;
import androidx.media3.exoplayer.source.ProgressiveMediaExtractor;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;
import androidx.media3.extractor.ts.SeiReader;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.animation.AnimatableView;
import com.google.android.material.search.SearchBar;
import com.quadevex.tv.ContentDetailsFragment;
import com.quadevex.tv.PlaybackActivity;
import com.quadevex.tv.ui.sources.SourcesActivity;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal.Util;

public final class CallbackDispatcher implements CacheWriter.ProgressListener, ProgressiveMediaExtractor.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, EventHelper.PlaybackEventListener, AnimatableView.Listener, ReorderingSeiMessageQueue.SeiConsumer, ListenerSet.IterationFinishedEvent, androidx.leanback.widget.m.a, Consumer, ContentHolder.ContentCallback, EventListener.Factory, Continuation, Executable, TabLauncher.TabLauncherFactory {
    /**
     * Chooses the branch in accept (8 against any other value) and in execute (10, 11 and 12
     * against any other value).
     */
    public final int kind;
    /**
     * Receives every forwarded call; its runtime type must match whatever the invoked method casts
     * it to.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Event type 1 opens PlaybackActivity for the fragment's current content item, passed as the
     * "content_item" extra. Any other type only shows the event's string form in a short toast.
     */
    @Override
    public void onPlaybackEvent(PlaybackEvent playbackEvent) {
        ContentDetailsFragment contentDetailsFragment = (ContentDetailsFragment) this.target;
        if (playbackEvent.type == 1) {
            Context context = contentDetailsFragment.getContext();
            p53.c(context);
            Intent intent = new Intent(context, PlaybackActivity.class);
            intent.putExtra("content_item", contentDetailsFragment.contentItem);
            contentDetailsFragment.startActivity(intent);
            return;
        }
        Context context2 = contentDetailsFragment.getContext();
        p53.c(context2);
        Toast.makeText(context2, playbackEvent.toString(), Toast.LENGTH_SHORT).show();
    }

    /**
     * Kind 8 passes the cues to the subtitle extractor's static helper; every other kind delivers
     * them to a CueConverter.Output target.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 8:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((CueConverter.Output) this.target).onCues((CuesWithTiming) obj);
                return;
        }
    }

    /**
     * Starts new options for the captured context, copies over only the name and callback of the
     * given options, sets persistent and resilient to true, and builds the launcher through a new
     * RequestFactory.
     */
    @Override
    public TabLauncher create(TabOptions tabOptions) {
        Context context = (Context) this.target;
        p53.f(context, "$context");
        TabOptions.TabOptionsBuilder builder = TabOptions.Companion.builder(context);
        builder.name = tabOptions.name;
        builder.callback = tabOptions.callback;
        builder.persistent = true;
        builder.resilient = true;
        return new RequestFactory().create(builder.build());
    }

    /**
     * Moves focus from the top of the sources list up into the source tabs. It acts only on a
     * key-down (action 0) of DPAD_UP (key code 19), and only when the list's selected position is
     * 0, the tab container is VISIBLE (0) and at least one tab exists; otherwise it returns false.
     */
    @Override
    public boolean c(KeyEvent keyEvent) {
        SourcesActivity sourcesActivity = (SourcesActivity) this.target;
        int i = SourcesActivity.initMarker;
        if (keyEvent.getAction() != 0 || keyEvent.getKeyCode() != 19) {
            return false;
        }
        androidx.leanback.widget.m sourcesList = sourcesActivity.sourcesList;
        if (sourcesList == null) {
            p53.m("sourcesList");
            throw null;
        }
        if (sourcesList.getSelectedPosition() != 0) {
            return false;
        }
        View view = sourcesActivity.sourceTabsContainer;
        if (view == null) {
            p53.m("sourceTabsContainer");
            throw null;
        }
        if (view.getVisibility() != 0) {
            return false;
        }
        ViewGroup viewGroup = sourcesActivity.sourceTabs;
        if (viewGroup == null) {
            p53.m("sourceTabs");
            throw null;
        }
        if (viewGroup.getChildCount() <= 0) {
            return false;
        }
        // The tab index is one past the selected key's position in sourceTabKeys. With no
        // selection, or with a key missing from the list (indexOf gives -1), it is 0. For keys [a,
        // b] and selection b, the index is 2.
        String str = sourcesActivity.selectedSourceTab;
        int index = 0;
        if (str != null) {
            List list = sourcesActivity.sourceTabKeys;
            p53.f(list, "<this>");
            index = list.indexOf(str) + 1;
        }
        ViewGroup viewGroup2 = sourcesActivity.sourceTabs;
        if (viewGroup2 == null) {
            p53.m("sourceTabs");
            throw null;
        }
        // Even when no child is found at the computed position, the method still returns true once
        // all the earlier checks have passed.
        View childAt = viewGroup2.getChildAt(dc5.b(index, 0, viewGroup2.getChildCount() - 1));
        if (childAt != null) {
            childAt.requestFocus();
        }
        return true;
    }

    @Override
    public void consume(long j, ParsableByteArray parsableByteArray) {
        SeiReader.a((SeiReader) this.target, j, parsableByteArray);
    }

    @Override
    public EventListener create(Call call) {
        return Util.a((EventListener) this.target, call);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public ProgressiveMediaExtractor createProgressiveMediaExtractor(PlayerId playerId) {
        return ProgressiveMediaSource.Factory.a((ExtractorsFactory) this.target, playerId);
    }

    /**
     * Kind 10 returns the store clean-up result, 11 returns the loaded metrics, and 12 calls i.a()
     * on the uploader and returns null. Any other kind treats target as a WorkInitializer, passes
     * each entry from b.v() to c.a with the argument 1, and returns null.
     */
    @Override
    public Object execute() {
        switch (this.kind) {
            case 10:
                return ((StoreCleaner) this.target).cleanUp();
            case 11:
                return ((MetricsStore) this.target).loadMetrics();
            case 12:
                ((Uploader) this.target).i.a();
                return null;
            default:
                WorkInitializer workInitializer = (WorkInitializer) this.target;
                for (com.google.android.datatransport.runtime.j entry : (Iterable<com.google.android.datatransport.runtime.j>) workInitializer.b.v()) {
                    workInitializer.c.a(entry, 1);
                }
                return null;
        }
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.s((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }

    /**
     * Starting the same animator whenever the view reports that its animation ended makes the
     * animation repeat for as long as end events keep arriving.
     */
    @Override
    public void onAnimationEnd() {
        ((Animator) this.target).start();
    }

    @Override
    public void onProgress(long j, long j2, long j3) {
        ProgressiveDownloader.a((ProgressiveDownloader) this.target, j, j2, j3);
    }

    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        SearchBar.p((SearchBar) this.target, z);
    }

    /**
     * Counts the latch down whatever the task's outcome, success, failure or cancellation, so a
     * thread waiting on the latch is released. The continuation always yields null.
     */
    @Override
    public Object then(Task task) {
        ExecutorService executorService = ThreadPools.BACKGROUND;
        CountDownLatch countDownLatch = (CountDownLatch) this.target;
        countDownLatch.countDown();
        return null;
    }
}
