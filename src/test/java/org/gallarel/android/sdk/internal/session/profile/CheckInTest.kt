/*
 * Checks the profile service's check-in against the local homeserver, which allows one check-in
 * per user per UTC day and refuses users without a phone. refusal runs a suspending call and casts
 * its failure to Failure.ServerError. A call that succeeds gives null, and the cast then throws,
 * failing the test.
 */
package org.gallarel.android.sdk.internal.session.profile

import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The daily check-in; refusals arrive as Failure.ServerError with the server's code. */
@RunWith(RobolectricTestRunner::class)
class CheckInTest {
    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun checkInOnceADay() {
        val session = openSession("@frank:matrix.example", "frank-token")

        runBlocking { session.profileService().checkIn() }

        assertEquals("ALREADY_CHECKED_IN", refusal { session.profileService().checkIn() }.error.code)
    }

    @Test
    fun userWithoutPhoneCannotCheckIn() {
        val session = openSession("@carol:matrix.example", "carol-token")

        assertEquals("CHECKIN_NO_PHONE", refusal { session.profileService().checkIn() }.error.code)
    }

    private fun refusal(block: suspend () -> Unit): Failure.ServerError =
            runCatching { runBlocking { block() } }.exceptionOrNull() as Failure.ServerError
}
