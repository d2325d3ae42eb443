/*
 * Opens one Trakt list: createIntent packs user, list id, title and URL into extras, and onCreate
 * copies them into the arguments of a TraktListFragment that fills the window. With nothing to
 * identify a list, the activity closes at once.
 */
package com.quadevex.tv

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.quadevex.tv.ui.traktlist.TraktListFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_TraktListActivity

/** Hosts [TraktListFragment] for one Trakt list (user and list id, or its trakt.tv URL). */
@AndroidEntryPoint
class TraktListActivity : Hilt_TraktListActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the fragment with
        // its arguments, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            val username = intent.getStringExtra(EXTRA_USERNAME).orEmpty()
            val listId = intent.getStringExtra(EXTRA_LIST_ID).orEmpty()
            val url = intent.getStringExtra(EXTRA_URL).orEmpty()
            // A list needs both user and id, or a URL: user "a" with empty id and no URL finishes,
            // while empty user with a URL goes on.
            if ((username.isEmpty() || listId.isEmpty()) && url.isEmpty()) {
                finish()
                return
            }
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TraktListFragment().apply {
                    arguments = Bundle().apply {
                        putString("trakt_list_username", username)
                        putString("trakt_list_id", listId)
                        // A missing title extra becomes "Trakt List"; absent extras for the other
                        // keys are stored as empty strings by the orEmpty calls above.
                        putString("trakt_list_title", intent.getStringExtra(EXTRA_TITLE) ?: "Trakt List")
                        putString("trakt_list_url", url)
                    }
                })
                .commitNow()
        }
    }

    companion object {
        const val EXTRA_USERNAME = "extra_trakt_username"
        const val EXTRA_LIST_ID = "extra_trakt_list_id"
        const val EXTRA_TITLE = "extra_trakt_list_title"
        const val EXTRA_URL = "extra_trakt_url"

        /**
         * url defaults to empty, so callers with a user and id can omit it.
         */
        fun createIntent(context: Context, username: String, listId: String, title: String, url: String = ""): Intent =
            Intent(context, TraktListActivity::class.java)
                .putExtra(EXTRA_USERNAME, username)
                .putExtra(EXTRA_LIST_ID, listId)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
    }
}
