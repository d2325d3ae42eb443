/*
 * Shows DetailsFragment in this activity's layout. The companion launch helper packs a ContentItem
 * and its optional resume fields into Intent extras and starts the activity.
 */
package com.quadevex.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.details.DetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_DetailsActivity

/**
 * Details activity for displaying movie/show details
 */
@AndroidEntryPoint
class DetailsActivity : Hilt_DetailsActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_details)
        
        // On recreation the fragment manager restores the existing fragment, so it is added only
        // on first creation; commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.details_fragment, DetailsFragment())
                .commitNow()
        }
    }
    
    companion object {
        /**
         * Launch DetailsActivity for [item], passing along its continue watching data when present.
         */
        fun launch(
            context: Context,
            item: ContentItem
        ) {
            // Each continue-watching extra is put only when the item's field is non-null, so an
            // absent value stays missing from the extras rather than being stored as null;
            // watchProgress is converted with toFloat, so it is always stored as a Float.
            val intent = Intent(context, DetailsActivity::class.java).apply {
                putExtra("content_item", item)
                item.continueWatchingSeason?.let { putExtra("continue_watching_season", it) }
                item.continueWatchingEpisode?.let { putExtra("continue_watching_episode", it) }
                item.watchProgress?.let { putExtra("continue_watching_progress", it.toFloat()) }
            }
            context.startActivity(intent)
        }
    }
}
