/*
 * Shows ContentPlaybackFragment directly in the window's root content view, with no layout of its
 * own, adding it with an asynchronous commit only on first creation.
 */
package com.quadevex.tv

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import unnamed.ContentPlaybackFragment

/**
 * Loads [ContentPlaybackFragment].
 */
class PlaybackActivity : FragmentActivity() {
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, ContentPlaybackFragment()).commit()
        }
    }
}
