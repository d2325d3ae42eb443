/*
 * Stores the arguments of one load-error notification so that the same object can be delivered to
 * every listener in a set. The source field is read differently by each entry point. accept casts
 * it to MediaSourceEventListener.EventDispatcher, and invoke casts it to
 * AnalyticsListener.EventTime. An instance therefore has to be used through the method that
 * matches what it was built with.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

import java.io.IOException;

// Forwards a load error either to a MediaSourceEventListener or to an AnalyticsListener,
// depending on which listener set it is routed through.
public final class LoadErrorEvent implements ListenerSet.Event, Consumer {
    /**
     * The type is Object because this field holds either a dispatcher or an event time, depending
     * on the route.
     */
    public final Object source;
    public final LoadEventInfo loadInfo;
    public final MediaLoadData loadData;
    public final IOException exception;
    /**
     * This flag and the other load fields pass unchanged to both targets.
     */
    public final boolean wasCancelled;

    public LoadErrorEvent(
            Object source,
            LoadEventInfo loadInfo,
            MediaLoadData loadData,
            IOException exception,
            boolean wasCancelled) {
        this.source = source;
        this.loadInfo = loadInfo;
        this.loadData = loadData;
        this.exception = exception;
        this.wasCancelled = wasCancelled;
    }

    @Override
    public void accept(Object listener) {
        // This cast throws ClassCastException if the instance was built with an EventTime.
        MediaSourceEventListener.EventDispatcher eventDispatcher =
                (MediaSourceEventListener.EventDispatcher) source;
        // The listener is cast to MediaSourceEventListener and passed to EventDispatcher.b after
        // the dispatcher and load fields.
        MediaSourceEventListener.EventDispatcher.b(
                eventDispatcher,
                loadInfo,
                loadData,
                exception,
                wasCancelled,
                (MediaSourceEventListener) listener);
    }

    @Override
    public void invoke(Object listener) {
        // This cast throws ClassCastException if the instance was built with an EventDispatcher.
        AnalyticsListener.EventTime eventTime =
                (AnalyticsListener.EventTime) source;
        AnalyticsListener analyticsListener =
                (AnalyticsListener) listener;
        // The event time, load fields and listener are passed to DefaultAnalyticsCollector.an in
        // this order.
        DefaultAnalyticsCollector.an(
                eventTime, loadInfo, loadData, exception, wasCancelled, analyticsListener);
    }
}
