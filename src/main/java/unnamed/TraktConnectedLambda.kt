/*
 * Refreshes the fragment's account list and shows a Trakt-connected toast. It then starts
 * SyncSplashActivity in a fresh task, which clears the existing task's activities from the back
 * stack.
 */
package unnamed

import android.content.Intent
import android.widget.Toast
import com.quadevex.tv.ui.mobile.settings.MobileAccountsFragment
import com.quadevex.tv.ui.splash.SyncSplashActivity

internal fun run(fragment: MobileAccountsFragment): Unit {
  fragment.refreshAccounts()
  Toast.makeText(fragment.context, "Trakt connected!", Toast.LENGTH_SHORT).show()
  fragment.startActivity(Intent(fragment.requireContext(), SyncSplashActivity::class.java).apply {
    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
  })
}
