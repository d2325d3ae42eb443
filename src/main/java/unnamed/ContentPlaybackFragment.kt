package unnamed

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import com.quadevex.tv.data.model.ContentItem

/**
 * Content playback fragment for the item passed in the hosting activity's intent.
 */
class ContentPlaybackFragment : VideoFragment() {
    
    lateinit var mTransportControlGlue: TransportGlue<MediaAdapter>
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // With no "content_item" extra this shows a toast, finishes the activity and returns
        // before the glue is assigned, so the lateinit field stays unset.
        val contentItem = activity?.intent?.getParcelableExtra<ContentItem>("content_item") ?: run {
            Toast.makeText(context, "Content not available", Toast.LENGTH_SHORT).show()
            activity?.finish()
            return
        }
        
        val glueHost: GlueHost = VideoFragmentHost(this)
        
        // Set player adapter
        val adapter = MediaAdapter(context)
        
        mTransportControlGlue = TransportGlue(activity, adapter)
        // Attach the glue to this fragment's host, detaching it from any previous host
        if (mTransportControlGlue.host != glueHost) {
            mTransportControlGlue.host?.let { previousHost ->
                previousHost.glue?.onDetached()
                previousHost.glue = null
            }
            mTransportControlGlue.host = glueHost
            glueHost.glue?.onDetached()
            glueHost.glue = mTransportControlGlue
            mTransportControlGlue.onAttached(glueHost)
        }
        // The row is refreshed only when the text actually changes; TextUtils.equals treats two
        // nulls as equal.
        if (!TextUtils.equals(contentItem.title, mTransportControlGlue.title)) {
            mTransportControlGlue.title = contentItem.title
            mTransportControlGlue.host?.notifyRowChanged()
        }
        if (!TextUtils.equals(contentItem.overview, mTransportControlGlue.subtitle)) {
            mTransportControlGlue.subtitle = contentItem.overview
            mTransportControlGlue.host?.notifyRowChanged()
        }

        Toast.makeText(context, "Demo playback - use main app for streaming", Toast.LENGTH_LONG).show()
    }
    
    override fun onPause() {
        super.onPause()
        // onCreate can return early without assigning the glue, and reading an unset lateinit
        // field throws.
        if (::mTransportControlGlue.isInitialized) {
            mTransportControlGlue.pause()
        }
    }
}
