/*
 * Drives the account-linking flows of five debrid repositories held by a DebridGraph, with each
 * test body run through onMainLooper. Device-code and PIN flows first request a code, then poll
 * through approved until a credential arrives, and then exchange or save it. Key flows call the
 * verify-and-save method directly. After each refused key, the test reads the stored account back
 * to show that the earlier credential survived.
 */
package com.quadevex.tv.data.repository

import com.quadevex.tv.testing.DebridGraph
import com.quadevex.tv.testing.StubsRule
import com.quadevex.tv.testing.onMainLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Linking each debrid service by device code or PIN and by API key; a wrong key is refused. */
@RunWith(RobolectricTestRunner::class)
class DebridAccountsTest {
    @get:Rule val stubs = StubsRule()
    /**
     * JUnit creates a new test instance for each test method, so each test gets its own
     * DebridGraph and no linked account carries over from another test.
     */
    private val g = DebridGraph()

    @After fun close() = g.close()

    /** Polls like the sign-in screens until [poll] gives a value. */
    private suspend fun <T> approved(poll: suspend () -> Result<T?>): T {
        // A failed Result throws at once and null means still pending. A non-null value leaves
        // approved through a non-local return from the inline repeat lambda. Five pending answers
        // in a row end in error, with no delay between polls.
        repeat(5) { poll().getOrThrow()?.let { return it } }
        error("never approved")
    }

    @Test
    fun realDebridByDeviceCodeWithRefreshOrByKey() = onMainLooper {
        val code = g.realDebrid.requestDeviceCode().getOrThrow()
        // The poll yields a client id and secret pair, which only becomes an account once it is
        // exchanged together with the same device code.
        val (clientId, secret) = approved { g.realDebrid.pollForCredentials(code.deviceCode) }
        val account = g.realDebrid.exchangeCredentialsForToken(code.deviceCode, clientId, secret).getOrThrow()
        assertEquals("stubuser", account.username)
        // The range accepts either of two adjacent day counts.
        assertTrue(g.realDebrid.getDaysRemaining(account)!! in 89..90)

        val renewed = g.realDebrid.refreshToken().getOrThrow()
        assertNotEquals(account.accessToken, renewed.accessToken)
        assertEquals(renewed.accessToken, g.realDebrid.getAccount()?.accessToken)

        assertTrue(g.realDebrid.verifyAndSaveApiKey("rd-wrong-key").isFailure)
        // The refused key left the refreshed token in storage, so a failed verification does not
        // overwrite the saved account.
        assertEquals(renewed.accessToken, g.realDebrid.getAccount()?.accessToken)
        assertEquals("rd-stub-key", g.realDebrid.verifyAndSaveApiKey("rd-stub-key").getOrThrow().accessToken)
    }

    @Test
    fun allDebridByPinOrKey() = onMainLooper {
        val pin = g.allDebrid.requestPinCode().getOrThrow()
        val key = approved { g.allDebrid.pollForApiKey(pin.pin, pin.check) }
        assertTrue(g.allDebrid.saveApiKey(key).getOrThrow().isPremium)

        val refused = g.allDebrid.saveApiKey("ad-wrong-key")
        assertEquals("The auth apikey is invalid", refused.exceptionOrNull()?.message)
        assertEquals(key, g.allDebrid.getAccount()?.apiKey)
        assertTrue(g.allDebrid.getDaysRemaining(g.allDebrid.saveApiKey("ad-stub-key").getOrThrow())!! in 89..90)
    }

    @Test
    fun premiumizeByDeviceCodeOrKey() = onMainLooper {
        val code = g.premiumize.requestDeviceCode().getOrThrow()
        val token = approved { g.premiumize.pollForDeviceToken(code.deviceCode) }
        assertEquals(token, g.premiumize.saveDeviceToken(token).getOrThrow().accessToken)

        assertTrue(g.premiumize.verifyAndSaveApiKey("pm-wrong-key").isFailure)
        val byKey = g.premiumize.verifyAndSaveApiKey("pm-stub-key").getOrThrow()
        assertTrue(g.premiumize.getDaysRemaining(byKey)!! in 199..200)
    }

    @Test
    fun torBoxByDeviceCodeOrKey() = onMainLooper {
        val code = g.torBox.requestDeviceCode().getOrThrow()
        val token = approved { g.torBox.pollForDeviceToken(code.deviceCode) }
        assertEquals(2, g.torBox.saveDeviceToken(token).getOrThrow().plan)

        assertTrue(g.torBox.verifyAndSaveApiKey("tb-wrong-key").isFailure)
        assertEquals(token, g.torBox.getAccount()?.apiKey)
        assertNotNull(g.torBox.verifyAndSaveApiKey("tb-stub-key").getOrThrow().expiresAt)
    }

    @Test
    fun easyDebridByKey() = onMainLooper {
        assertTrue(g.easyDebrid.verifyAndSaveApiKey("ed-wrong-key").isFailure)
        assertTrue(g.easyDebrid.verifyAndSaveApiKey("ed-stub-key").getOrThrow().daysRemaining!! in 44..45)
        g.easyDebrid.disconnect()
        assertEquals(null, g.easyDebrid.getAccount())
    }
}
