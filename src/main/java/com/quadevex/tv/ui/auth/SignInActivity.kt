/*
 * Gates the app behind a Google sign-in, then hands off to the sync splash screen. On creation it
 * reuses a user already held by GoogleAuthManager, or tries restoreSavedUser; either path goes
 * straight on without asking the user. Otherwise it shows the sign-in button. A successful
 * interactive sign-in records the account through UserAccountDao before leaving. When no
 * credential exists, the user is offered the system add-account screen, and returning from it
 * retries sign-in.
 */
package com.quadevex.tv.ui.auth

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.quadevex.tv.R
import com.quadevex.tv.data.auth.GoogleAuthManager
import com.quadevex.tv.data.local.dao.UserAccountDao
import com.quadevex.tv.data.local.entity.UserAccountEntity
import com.quadevex.tv.ui.splash.SyncSplashActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity() {

    @Inject lateinit var googleAuthManager: GoogleAuthManager
    @Inject lateinit var userAccountDao: UserAccountDao

    private lateinit var btnSignIn: Button
    private lateinit var btnAddAccount: Button
    private lateinit var progressBar: ProgressBar
    private lateinit var statusText: TextView
    private lateinit var errorText: TextView

    // ---------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Landscape on TV, portrait on phone/tablet
        requestedOrientation = if (packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK))
            // Devices reporting FEATURE_LEANBACK are treated as TVs and locked to landscape.
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        else
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        setContentView(R.layout.activity_sign_in)

        // Views are bound before the coroutine below is launched because lifecycleScope starts on
        // the main thread immediately, so showSigningIn can run before onCreate returns.
        btnSignIn     = findViewById(R.id.btn_sign_in)
        btnAddAccount = findViewById(R.id.btn_add_account)
        progressBar   = findViewById(R.id.progress_bar)
        statusText    = findViewById(R.id.status_text)
        errorText     = findViewById(R.id.error_text)

        // Auto-restore: check if a Google session is already stored
        lifecycleScope.launch {
            // A user already in memory skips both the restore and the database write.
            if (googleAuthManager.user.value != null) {
                openSyncSplash()
                return@launch
            }

            showSigningIn("Checking account...")
            // restoreSavedUser returns null when nothing is stored, which falls through to the
            // manual sign-in buttons.
            val restored = googleAuthManager.user.value ?: googleAuthManager.restoreSavedUser()
            if (restored != null) {
                saveSignedInAccount(restored.id, restored.email, restored.displayName, restored.photoUrl)
                openSyncSplash()
            } else {
                showSignInButtons()
            }
        }

        btnSignIn.setOnClickListener { launchSignIn() }
        btnAddAccount.setOnClickListener { openAddAccount() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from the add-account screen: try signing in again
        if (requestCode == 1001) {
            launchSignIn()
        }
    }

    /**
     * super is never called, so back never leaves this screen.
     */
    override fun onBackPressed() {
        // Don't allow back without signing in
        Toast.makeText(this, "Please sign in to continue", Toast.LENGTH_SHORT).show()
    }

    // ---------------------------------------------------------------------------
    // Sign-in
    // ---------------------------------------------------------------------------

    private fun launchSignIn() {
        lifecycleScope.launch {
            showSigningIn("Signing in...")
            // Clears any message from a previous failed attempt.
            errorText.visibility = View.GONE

            // The chained onSuccess/onFailure handlers show that signIn yields a Kotlin Result, so
            // failures arrive here instead of being thrown.
            googleAuthManager.signIn(this@SignInActivity)
                .onSuccess { user ->
                    saveSignedInAccount(
                        googleId    = user.id,
                        email       = user.email,
                        displayName = user.displayName,
                        avatarUrl   = user.photoUrl
                    )
                    openSyncSplash()
                }
                .onFailure { error ->
                    Log.e("SignInActivity", "Sign-in failed", error)
                    // Resets to the plain button state first; the branches below then add the
                    // error text and, for a missing credential, the add-account button.
                    showSignInButtons()
                    when (error) {
                        is androidx.credentials.exceptions.NoCredentialException -> {
                            // No Google account on the device — offer to add one
                            btnAddAccount.visibility = View.VISIBLE
                            btnSignIn.visibility = View.VISIBLE
                            errorText.text = "No Google account found. Please add one to continue."
                            errorText.visibility = View.VISIBLE
                        }
                        else -> {
                            // The first matching substring wins, case-insensitively; for example,
                            // a message "User canceled network request" shows the cancellation
                            // text. A null message falls through to the generic text.
                            errorText.text = when {
                                error.message?.contains("canceled", ignoreCase = true) == true ->
                                    "Sign-in was cancelled"
                                error.message?.contains("network", ignoreCase = true) == true ->
                                    "Network error. Please check your connection."
                                error.message?.contains("not configured", ignoreCase = true) == true ->
                                    "Google Sign-In is not configured. Please contact support."
                                else -> "Sign-in failed. Please try again."
                            }
                            errorText.visibility = View.VISIBLE
                        }
                    }
                }
        }
    }

    private fun openAddAccount() {
        val intent = Intent(Settings.ACTION_ADD_ACCOUNT)
            .putExtra(Settings.EXTRA_ACCOUNT_TYPES, arrayOf("com.google"))
        // Restricts the settings screen to Google account types; the result is handled in
        // onActivityResult.
        startActivityForResult(intent, 1001)
    }

    // ---------------------------------------------------------------------------
    // Helpers
    // ---------------------------------------------------------------------------

    private fun showSigningIn(message: String) {
        // Both buttons are hidden while a check or sign-in is pending, so a second attempt cannot
        // start on top of it.
        btnSignIn.visibility     = View.GONE
        btnAddAccount.visibility = View.GONE
        progressBar.visibility   = View.VISIBLE
        statusText.text          = message
        statusText.visibility    = View.VISIBLE
    }

    private fun showSignInButtons() {
        progressBar.visibility   = View.GONE
        statusText.visibility    = View.GONE
        btnSignIn.visibility     = View.VISIBLE
        // The add-account button stays hidden by default and only appears after a
        // NoCredentialException.
        btnAddAccount.visibility = View.GONE
    }

    private fun openSyncSplash() {
        startActivity(Intent(this, SyncSplashActivity::class.java))
        // finish removes this screen from the back stack, so back from the splash cannot return
        // here.
        finish()
    }

    private suspend fun saveSignedInAccount(
        googleId: String,
        email: String,
        displayName: String?,
        avatarUrl: String?
    ) {
        // One timestamp is used so a new row gets equal createdAt and lastLoginAt values.
        val now = System.currentTimeMillis()
        val existing = userAccountDao.getAccount()
        // When the stored account has the same googleId, only its last-login time changes and
        // createdAt is kept. Any other case, including an empty table, writes a fresh entity
        // through upsert.
        if (existing != null && existing.googleId == googleId) {
            userAccountDao.updateLastLogin(googleId, now)
        } else {
            userAccountDao.upsert(
                UserAccountEntity(
                    googleId = googleId,
                    email = email,
                    displayName = displayName,
                    photoUrl = avatarUrl,
                    lastLoginAt = now,
                    createdAt = now
                )
            )
        }
    }

    companion object
}
