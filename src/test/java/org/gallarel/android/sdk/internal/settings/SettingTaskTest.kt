/*
 * Covers the SDK's settings fetch and how its failures are mapped. One test uses up erin's
 * allowance on the app versions route with a plain OkHttp client, then expects the session's fetch
 * to wait out the 429 and succeed. Another builds DefaultSettingTask over a client whose DNS
 * lookup always throws and expects Failure.NetworkConnection. The last uses a revoked token and
 * expects the server's 401 as Failure.ServerError.
 */
package org.gallarel.android.sdk.internal.settings

import java.net.UnknownHostException
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import okhttp3.Dns
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.network.GlobalErrorHandler
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** App versions through the session's setting service. */
@RunWith(RobolectricTestRunner::class)
class SettingTaskTest {
    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun rateLimitedRequestIsRetriedAfterTheServerDelayThenSucceeds() {
        val session = openSession("@erin:matrix.example", "erin-token")
        val client = OkHttpClient()
        // Use up erin's allowance until the server answers 429.
        val limited = (1..10).any {
            client.newCall(Request.Builder().url(APP_VERSIONS).header("Authorization", "erin-token").build()).execute().use { it.code == 429 }
        }
        assertEquals(true, limited)

        val settings = runBlocking { session.settingService().getSettings() }

        // single fails if the list holds no android entry or more than one.
        val android = settings.appVersion.single { it.type == "android" }
        assertEquals(180f, android.minimumVersion)
        assertEquals(185f, android.currentVersion)
    }

    @Test
    fun ioErrorBecomesNetworkConnection() {
        val offline = OkHttpClient.Builder().dns(object : Dns {
            override fun lookup(hostname: String) = throw UnknownHostException(hostname)
        }).build()
        // No session here: the task gets a bare GlobalErrorHandler, so only the mapping of the
        // lookup's IOException is tested.
        val api = MoshiProvider.retrofit("https://matrix.example/", offline).create(SettingAPI::class.java)

        try {
            runBlocking { DefaultSettingTask(api, GlobalErrorHandler()).execute(null) }
            fail("no failure")
        } catch (failure: Failure.NetworkConnection) {
            assertEquals(true, failure.ioException is UnknownHostException)
        }
    }

    @Test
    fun serverErrorArrivesWithItsCode() {
        // revoked-token is not a known access token, so the server answers 401 M_UNKNOWN_TOKEN. No
        // refresh token is stored, so nothing renews it.
        val session = openSession("@erin:matrix.example", "revoked-token")

        try {
            runBlocking { session.settingService().getSettings() }
            fail("no failure")
        } catch (failure: Failure.ServerError) {
            assertEquals("M_UNKNOWN_TOKEN", failure.error.code)
            assertEquals(401, failure.httpCode)
        }
    }

    private companion object {
        const val APP_VERSIONS = "https://server.example/_matrix/client/v3/app_versions"
    }
}
