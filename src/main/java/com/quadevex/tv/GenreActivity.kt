/*
 * Opens a genre screen from a slug and an optional display name taken from the launching Intent,
 * and copies both into GenreFragment's arguments under shorter keys.
 */
package com.quadevex.tv

import android.os.Bundle
import com.quadevex.tv.ui.genre.GenreFragment
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_GenreActivity

/**
 * Activity for displaying genre content.
 */
@AndroidEntryPoint
class GenreActivity : Hilt_GenreActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_genre)
        
        if (savedInstanceState == null) {
            val genreSlug = intent.getStringExtra("extra_genre_slug")
            // The slug is required: without it the activity finishes and returns before any
            // fragment is added.
            if (genreSlug == null) {
                finish()
                return
            }
            // The name falls back to the slug; for example, a slug of "horror" with no name extra
            // passes "horror" as genre_name too.
            val genreName = intent.getStringExtra("extra_genre_name") ?: genreSlug
            
            supportFragmentManager.beginTransaction()
                .replace(R.id.genre_container, GenreFragment().apply {
                    arguments = Bundle().apply {
                        putString("genre_slug", genreSlug)
                        putString("genre_name", genreName)
                    }
                }, "genre")
                .commitNow()
        }
    }
}
