/*
 * Waits three seconds, then removes the activity's spinner fragment and fills its error fragment
 * with an image, a message and a dismiss button that finishes the activity. Being a suspend
 * function value, it runs inside the caller's coroutine, and cancelling that coroutine during the
 * delay skips everything after it.
 */
package com.quadevex.tv

import android.view.View
import kotlinx.coroutines.delay

internal class ShowErrorFragmentAction(private val activity: BrowseErrorActivity) : suspend () -> Unit {

    override suspend fun invoke() {
        // A coroutine delay stands in for Handler#postDelayed
        delay(3000)
        // Remove loading state
        activity.supportFragmentManager.beginTransaction()
            .remove(activity.mSpinnerFragment)
            .commit()

        // Show the error content
        activity.mErrorFragment.apply {
            // Requires the error fragment to be attached when the delay ends, since context!!
            // throws otherwise.
            imageDrawable = context!!.getDrawable(R.drawable.lb_ic_sad_cloud)
            message = resources.getString(R.string.error_fragment_message)
            setDefaultBackground(true)

            buttonText = resources.getString(R.string.dismiss_error)
            buttonClickListener = View.OnClickListener {
                requireActivity().finish()
            }
        }
    }
}
