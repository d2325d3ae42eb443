/*
 * Sets up a leanback video fragment for the content item carried in the hosting activity's intent
 * under the key content_item, and finishes the activity with a short toast when that item is
 * missing. onCreate wraps a media player adapter in a transport-control glue and shows the item's
 * title and overview, and onPause pauses that glue if onCreate got far enough to create it.
 */
package unnamed

import android.os.Bundle
import android.widget.Toast
import androidx.leanback.app.VideoSupportFragment
import androidx.leanback.app.VideoSupportFragmentGlueHost
import androidx.leanback.media.MediaPlayerAdapter
import androidx.leanback.media.PlaybackGlueHost
import androidx.leanback.media.PlaybackTransportControlGlue
import com.quadevex.tv.data.model.ContentItem

/**
 * Content playback fragment for the item passed in the hosting activity's intent.
 */
class ContentPlaybackFragment : VideoSupportFragment() {
    
    /**
     * Assigned only in onCreate after the item is found, so other callbacks must check
     * isInitialized first.
     */
    lateinit var mTransportControlGlue: PlaybackTransportControlGlue<MediaPlayerAdapter>
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        val contentItem = activity?.intent?.getParcelableExtra<ContentItem>("content_item") ?: run {
            Toast.makeText(context, "Content not available", Toast.LENGTH_SHORT).show()
            activity?.finish()
            return
        }
        
        val glueHost: PlaybackGlueHost = VideoSupportFragmentGlueHost(this)
        
        // Set player adapter
        val adapter = MediaPlayerAdapter(context)
        
        mTransportControlGlue = PlaybackTransportControlGlue(activity, adapter)
        // Attach the glue to this fragment's host, detaching it from any previous host
        mTransportControlGlue.host = glueHost
        mTransportControlGlue.title = contentItem.title
        mTransportControlGlue.subtitle = contentItem.overview

        Toast.makeText(context, "Demo playback - use main app for streaming", Toast.LENGTH_LONG).show()
    }
    
    override fun onPause() {
        super.onPause()
        // The early return in onCreate leaves the glue unassigned, and reading it without this
        // check would throw.
        if (::mTransportControlGlue.isInitialized) {
            mTransportControlGlue.pause()
        }
    }
}
