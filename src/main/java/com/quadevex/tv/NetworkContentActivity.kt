/*
 * Opens a network's content screen from an id and an optional name in the launching Intent and
 * passes both to NetworkContentFragment as arguments, only on first creation.
 */
package com.quadevex.tv

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.Hilt_NetworkContentActivity
import unnamed.NetworkContentFragment

/**
 * Activity for displaying network content
 */
@AndroidEntryPoint
class NetworkContentActivity : Hilt_NetworkContentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_network_content)

        if (savedInstanceState == null) {
            val networkId = intent.getStringExtra("extra_network_id")
            // The network id is required; without it the activity finishes before adding any
            // fragment.
            if (networkId == null) {
                finish()
                return
            }
            // A missing name becomes "Network", so the fragment always receives a non-null
            // network_name.
            val networkName = intent.getStringExtra("extra_network_name") ?: "Network"

            supportFragmentManager.beginTransaction()
                .replace(R.id.network_content_container, NetworkContentFragment().apply {
                    arguments = Bundle().apply {
                        putString("network_id", networkId)
                        putString("network_name", networkName)
                    }
                }, "network_content")
                .commitNow()
        }
    }
}
