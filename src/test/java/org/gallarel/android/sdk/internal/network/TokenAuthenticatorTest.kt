/*
 * Tests how TokenAuthenticator and the stored tokens react when the server answers 401. Against
 * the local homeserver, an expired access token plus a refresh token leads to a refresh, a retried
 * request and new tokens in PrefManager. Without a refresh token, the 401 reaches the caller as
 * Failure.ServerError. A direct unit test covers a stored token that already differs from the one
 * the rejected request carried.
 */
package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.PrefManager

/** A 401 on the session's HTTP client and the stored tokens. */
@RunWith(RobolectricTestRunner::class)
class TokenAuthenticatorTest {
    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun rejectedTokenIsRefreshedTheRequestRetriedAndTheNewTokenStored() {
        // expired-token is not among the server's access tokens, so the first call gets 401 and
        // the authenticator has to spend dave-refresh.
        val session = openSession("@dave:matrix.example", "expired-token", "dave-refresh")

        val user = runBlocking { session.contactService().getDirectUserInfo("@alice:matrix.example") }.user

        assertEquals("Alice", user?.displayName)
        // stored by the time the retried request answers, so a later 401 does not refresh again
        assertNotEquals("expired-token", PrefManager.getAccessToken())
        // The server replaces both tokens on refresh and stops accepting the old refresh token, so
        // the new pair must have been written to PrefManager.
        assertNotEquals("dave-refresh", PrefManager.getRefreshToken())
        // The stored token now works on its own.
        runBlocking { openSession("@dave:matrix.example", PrefManager.getAccessToken()!!).contactService().getDirectUserInfo("@bob:matrix.example") }
    }

    @Test
    fun tokenAlreadyReplacedIsRetriedWithTheStoredOneAndNoneLeavesThe401() {
        val provider = object : AccessTokenProvider {
            override fun getToken() = "bob-token"
            override fun getRefreshToken() = "bob-refresh"
            override suspend fun updateToken(response: RefreshTokenResponse) = throw AssertionError("refreshed")
        }
        // The request carried old-token while the provider now holds bob-token, which is the state
        // after some other request has already refreshed.
        val request = Request.Builder().url("https://matrix.example/x").header("Authorization", "old-token").build()
        val unauthorized = Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(401).message("Unauthorized").build()

        val retry = TokenAuthenticator(provider).authenticate(null, unauthorized)

        // The retry carries the stored token without a refresh; updateToken throws, so calling it
        // would fail the test.
        assertEquals("bob-token", retry?.header("Authorization"))
        // after logout no token is stored: the 401 stands
        val loggedOut = object : AccessTokenProvider by provider { override fun getToken(): String? = null }
        assertEquals(null, TokenAuthenticator(loggedOut).authenticate(null, unauthorized))
    }

    @Test
    fun withoutRefreshTokenTheRequestFails() {
        // No refresh token is stored, so nothing can renew unknown-token.
        val session = openSession("@dave:matrix.example", "unknown-token")

        val failure = runCatching { runBlocking { session.contactService().getDirectUserInfo("@alice:matrix.example") } }.exceptionOrNull()

        assertEquals(401, (failure as Failure.ServerError).httpCode)
        // The failed call leaves the stored access token as it was.
        assertEquals("unknown-token", PrefManager.getAccessToken())
    }
}
