/*
 * Opens one Trakt media category: createIntent puts the category in an extra, and onCreate hands
 * it to a TraktMediaFragment that fills the window.
 */
package com.quadevex.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.tv.ui.traktmedia.TraktMediaFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_TraktMediaActivity

/** Hosts [TraktMediaFragment] for one "My Trakt" category (watchlist, collection, ...). */
@AndroidEntryPoint
class TraktMediaActivity : Hilt_TraktMediaActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; a recreated activity gets its fragment back from the fragment
        // manager.
        if (savedInstanceState == null) {
            val category = intent.getStringExtra(EXTRA_CATEGORY)
            // Without a category there is nothing to show, so the activity closes; an empty string
            // still passes this check.
            if (category == null) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TraktMediaFragment().apply {
                    arguments = Bundle().apply { putString("trakt_media_category", category) }
                })
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_CATEGORY = "extra_trakt_media_category"

        fun createIntent(context: Context, category: String): Intent =
            Intent(context, TraktMediaActivity::class.java).putExtra(EXTRA_CATEGORY, category)
    }
}
