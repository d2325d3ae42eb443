/*
 * Signs a user in with Google through Credential Manager and keeps the user both in a private
 * SharedPreferences file and in a StateFlow that observers read. signIn asks for a Google ID token
 * credential; a cancelled picker returns the failure, while a missing credential or any other
 * credential error falls back to the first Google account on the device. Both success paths store
 * the user before publishing it, and construction restores any stored user so the flow is filled
 * from the start.
 */
package com.quadevex.tv.data.auth

import android.accounts.AccountManager
import android.content.Context
import android.util.Log

import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException

import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Manages Google Sign-In credential lifecycle.
 *
 * Uses the Credential Manager API, falling back to the device's Google accounts.
 */
@Singleton
class GoogleAuthManager @Inject constructor(
    @ApplicationContext context: Context
) {
    companion object {
        private const val TAG = "GoogleAuthManager"
        private const val PREF_USER_ID = "user_id"
        private const val PREF_USER_EMAIL = "user_email"
        private const val PREF_USER_NAME = "user_name"
        private const val PREF_USER_PHOTO = "user_photo"
        private const val PREF_ID_TOKEN = "id_token"
    }

    private val credentialManager = CredentialManager.create(context)
    private val accountManager = AccountManager.get(context)
    /**
     * saveUser and restoreSavedUser both use this file and the keys above, so renaming a key
     * strands users saved under the old name.
     */
    private val prefs = context.getSharedPreferences("google_auth_prefs", Context.MODE_PRIVATE)

    // Signed-in user state
    private val _user = MutableStateFlow<GoogleUser?>(null)
    val user: StateFlow<GoogleUser?> = _user.asStateFlow()

    /**
     * Runs after the fields above are initialized, since restoreSavedUser reads prefs and writes
     * _user.
     */
    init {
        restoreSavedUser()
    }

    /**
     * Attempt to sign in with Google via Credential Manager.
     * Shows the "Sign in with Google" dialog to the user.
     *
     * @param activityContext Activity context required for showing the credential picker
     * @return the signed-in user, or the failure
     */
    suspend fun signIn(activityContext: Context): Result<GoogleUser> {
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false) // Show all Google accounts
            .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
            .setAutoSelectEnabled(true) // Auto-select if only one account
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // The cancellation and no-credential exceptions are subclasses of GetCredentialException,
        // so their catches must stay above the general one or they would never be reached.
        return try {
            val result = credentialManager.getCredential(activityContext, request)
            handleCredentialResponse(result)
        } catch (e: GetCredentialCancellationException) {
            // No fallback here, so a dismissed picker does not sign the user in through the device
            // account.
            Result.failure(e)
        } catch (e: NoCredentialException) {
            // Try fallback: check device accounts
            signInWithDeviceAccount()
        } catch (e: GetCredentialException) {
            Log.e(TAG, "Sign-in failed", e)
            signInWithDeviceAccount()
        }
    }

    /**
     * Fallback sign-in using AccountManager to get device Google account.
     */
    private fun signInWithDeviceAccount(): Result<GoogleUser> {
        // A SecurityException from missing account permission is treated like an empty list, so
        // the method ends in a NoCredentialException failure instead of throwing.
        val googleAccounts = try {
            accountManager.getAccountsByType("com.google")
        } catch (e: SecurityException) {
            Log.e(TAG, "Permission denied to get accounts", e)
            emptyArray()
        }

        if (googleAccounts.isEmpty()) {
            return Result.failure(NoCredentialException("No Google accounts on device"))
        }

        // Use first Google account
        val account = googleAccounts.first()
        // The account name serves as both id and email, and the display name is the text before
        // '@', so "user@host" gives "user"; a name without '@' is kept whole. This path has no
        // photo or ID token.
        val user = GoogleUser(
            id = account.name, // Use email as ID
            email = account.name,
            displayName = account.name.substringBefore("@"),
            photoUrl = null,
            idToken = null
        )

        // saveUser uses apply, so the disk write happens in the background while _user changes at
        // once.
        saveUser(user)
        _user.value = user

        return Result.success(user)
    }

    private fun handleCredentialResponse(response: GetCredentialResponse): Result<GoogleUser> {
        val credential = response.credential

        if (credential is CustomCredential) {
            // Any credential that is not a CustomCredential of the Google ID token type ends in
            // one of the failures below without changing stored or published state.
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                return try {
                    val googleCredential = GoogleIdTokenCredential.createFrom(credential.data)

                    val user = GoogleUser(
                        id = googleCredential.id,
                        email = googleCredential.id, // ID is the email
                        displayName = googleCredential.displayName,
                        photoUrl = googleCredential.profilePictureUri?.toString(),
                        idToken = googleCredential.idToken
                    )

                    saveUser(user)
                    _user.value = user

                    Result.success(user)
                } catch (e: GoogleIdTokenParsingException) {
                    Log.e(TAG, "Failed to parse Google ID token", e)
                    Result.failure(e)
                }
            }

            Log.e(TAG, "Unexpected credential type: ${credential.type}")
            return Result.failure(IllegalStateException("Unexpected credential type"))
        }

        Log.e(TAG, "Unexpected credential class: ${credential.javaClass}")
        return Result.failure(IllegalStateException("Unexpected credential class"))
    }

    private fun saveUser(user: GoogleUser) {
        // A null field passed to putString removes its key, so restoreSavedUser reads it back as
        // null.
        prefs.edit()
            .putString(PREF_USER_ID, user.id)
            .putString(PREF_USER_EMAIL, user.email)
            .putString(PREF_USER_NAME, user.displayName)
            .putString(PREF_USER_PHOTO, user.photoUrl)
            .putString(PREF_ID_TOKEN, user.idToken)
            .apply()
    }

    /**
     * Returns null without touching _user when the id or email is missing, leaving any user
     * already in memory in place; otherwise it rebuilds the user from stored values and publishes
     * it.
     */
    fun restoreSavedUser(): GoogleUser? {
        val id = prefs.getString(PREF_USER_ID, null) ?: return null
        val email = prefs.getString(PREF_USER_EMAIL, null) ?: return null

        val user = GoogleUser(
            id = id,
            email = email,
            displayName = prefs.getString(PREF_USER_NAME, null),
            photoUrl = prefs.getString(PREF_USER_PHOTO, null),
            idToken = prefs.getString(PREF_ID_TOKEN, null)
        )

        _user.value = user

        return user
    }
}
