/*
 * Robolectric tests of GoogleAuthManager.signIn against the device's account list, which the
 * shadow AccountManager controls. With no account, signIn returns a failure and user stays null.
 * With one Google-type account, the account's name becomes the user, and a second manager built on
 * the same context reads that user back.
 */
package com.quadevex.tv.data.auth

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Activity
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.quadevex.tv.testing.onMainLooper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The sign-in gate: no Google account on the device means no user. */
@RunWith(RobolectricTestRunner::class)
class GoogleAuthManagerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun signInFailsWithoutAccountAndKeepsNoUser() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val manager = GoogleAuthManager(context)

        val result = onMainLooper { manager.signIn(activity) }

        assertTrue(result.isFailure)
        assertNull(manager.user.value)
    }

    @Test
    fun signInFallsBackToDeviceAccountAndIsRestoredOnNextStart() {
        // The account type must be the Google one, and the display name expected below is the part
        // of the account name before the @.
        shadowOf(AccountManager.get(context)).addAccount(Account("viewer@example.com", "com.google"))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        val manager = GoogleAuthManager(context)
        val user = onMainLooper { manager.signIn(activity) }.getOrThrow()

        assertEquals("viewer@example.com", user.email)
        assertEquals("viewer", user.displayName)
        // A new manager (the next app start) restores the saved session.
        assertEquals("viewer@example.com", GoogleAuthManager(context).user.value?.id)
    }
}
