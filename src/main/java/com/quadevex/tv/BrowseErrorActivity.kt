/*
 * Shows a browse screen with a title fragment and a progress spinner stacked in one container,
 * then runs ShowErrorFragmentAction for this activity inside a lifecycle-bound coroutine. onCreate
 * sets the layout and adds the browse fragment only on first creation. It then looks up the tagged
 * title and spinner fragments and adds them only when they are not found, so recreating the
 * activity does not stack duplicates.
 */
package com.quadevex.tv

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class BrowseErrorActivity : FragmentActivity() {

    /**
     * Both lateinit fields are assigned in every onCreate, either to a restored tagged fragment or
     * to a newly added one, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mErrorFragment: AppTitleFragment
    lateinit var mSpinnerFragment: SpinnerFragment

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_browse_error)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.error_fragment_container, BrowseFragment())
                .commitNow()
        }

        // The title and spinner fragments are reused when restored, otherwise added,
        // stacked into the same container as the browse fragment.
        mErrorFragment = supportFragmentManager.findFragmentByTag("error_title") as? AppTitleFragment
            ?: AppTitleFragment().also {
                // This commit() is asynchronous, so the title fragment attaches after the browse
                // fragment, which was committed with commitNow, and is drawn above it in the same
                // container.
                supportFragmentManager.beginTransaction()
                    .add(R.id.error_fragment_container, it, "error_title")
                    .commit()
            }

        // Add a spinner to center container
        mSpinnerFragment = supportFragmentManager.findFragmentByTag("spinner") as? SpinnerFragment
            ?: SpinnerFragment().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.error_fragment_container, it, "spinner")
                    .commit()
            }

        // Drop the spinner once the error screen is up
        lifecycleScope.launch {
            // Because it runs in lifecycleScope, this coroutine is cancelled when the activity is
            // destroyed.
            ShowErrorFragmentAction(this@BrowseErrorActivity)()
        }
    }

    class SpinnerFragment : Fragment() {
        public override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
        ): View {
            val progressBar = ProgressBar(container?.context)
            // Centering and the fixed 100 by 100 pixel size use FrameLayout.LayoutParams, so they
            // apply only when the parent is a FrameLayout; under any other parent the bar keeps
            // its default parameters.
            if (container is FrameLayout) {
                val layoutParams =
                        FrameLayout.LayoutParams(100, 100, Gravity.CENTER)
                progressBar.layoutParams = layoutParams
            }
            return progressBar
        }
    }
}
