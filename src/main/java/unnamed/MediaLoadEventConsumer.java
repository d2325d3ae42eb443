/*
 * Binds an event dispatcher to one load event and its media data. When accept gets a
 * MediaSourceEventListener, all four are passed to one of three static EventDispatcher helpers,
 * chosen by the int given at construction.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class MediaLoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    /**
     * Picks the helper: 0 and 1 each select their own case, and any other value, such as 2 or 7,
     * takes the default.
     */
    public final int name;

    public MediaLoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int i) {
        this.name = i;
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object obj) {
        // The argument is cast to MediaSourceEventListener in every branch, so an object of
        // another type throws ClassCastException.
        switch (this.name) {
            case 0:
                MediaSourceEventListener.EventDispatcher.e(this.dispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) obj);
                return;
            case 1:
                MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) obj);
                return;
            default:
                MediaSourceEventListener.EventDispatcher.g(this.dispatcher, this.loadEventInfo, this.mediaLoadData, (MediaSourceEventListener) obj);
                return;
        }
    }
}
