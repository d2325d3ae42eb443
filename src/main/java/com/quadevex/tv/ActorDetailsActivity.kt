package com.quadevex.tv

import android.content.Intent
import android.os.Bundle
import com.quadevex.tv.data.model.ContentItem
import com.quadevex.tv.ui.actor.ActorDetailsFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_ActorDetailsActivity

/**
 * Activity for displaying actor details and their content catalog
 */
@AndroidEntryPoint
class ActorDetailsActivity : Hilt_ActorDetailsActivity() {
    
    /**
     * Back from this screen returns to the details of the item it was opened from, but only when
     * that item was passed and no earlier activity exists in this task.
     */
    @Deprecated("Deprecated in Android framework")
    override fun onBackPressed() {
        // If this activity is the root of the task (no parent in the stack),
        // navigate back to DetailsActivity if we have the original content
        val originContent = intent.getParcelableExtra<ContentItem>("origin_content")
        if (isTaskRoot && originContent != null) {
            val detailsIntent = Intent(this, DetailsActivity::class.java)
            detailsIntent.putExtra("content_item", originContent)
            startActivity(detailsIntent)
            // Finished after starting the details screen, so this screen does not stay beneath it.
            finish()
        } else {
            // Default back behavior (goes to previous activity in task stack)
            super.onBackPressed()
        }
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_actor_details)
        
        // Only on first creation; on recreation the fragment manager restores the existing
        // fragment, and replacing again would build a new one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.actor_details_fragment, ActorDetailsFragment())
                .commitNow()
        }
    }
}
