/*
 * Runnable that passes a preload manager and a media source to one of two static
 * BasePreloadManager helpers, chosen by the int given at construction; the work happens on
 * whichever thread calls run.
 */
package unnamed;

import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;

public final class PreloadTask implements Runnable {
    public final int name;
    public final BasePreloadManager preloadManager;
    public final MediaSource mediaSource;

    public PreloadTask(BasePreloadManager basePreloadManager, MediaSource mediaSource, int i) {
        this.name = i;
        this.preloadManager = basePreloadManager;
        this.mediaSource = mediaSource;
    }

    @Override
    public final void run() {
        // 0 selects one helper; any other value, such as 1 or -5, takes the default branch.
        switch (this.name) {
            case 0:
                BasePreloadManager.b(this.preloadManager, this.mediaSource);
                return;
            default:
                BasePreloadManager.c(this.preloadManager, this.mediaSource);
                return;
        }
    }
}
