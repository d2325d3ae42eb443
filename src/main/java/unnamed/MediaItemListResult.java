/*
 * Specializes MediaBrowserHost.Result for a list of media items and passes null to the superclass
 * constructor.
 */
package unnamed;

import android.support.v4.media.MediaBrowserCompat;

import java.util.List;

class MediaItemListResult extends MediaBrowserHost.Result<List<MediaBrowserCompat.MediaItem>> {
    protected MediaItemListResult() {
        super(null);
    }
}
