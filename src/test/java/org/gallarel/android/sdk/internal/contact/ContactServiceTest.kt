/*
 * Drives the session's contact service against the local homeserver routes, signed in as alice.
 * The first test sends four contacts and checks which registered users come back, with the phones,
 * emails and names that matched. The second looks users up by id and expects an unknown id to
 * reach the caller as Failure.ServerError carrying the server's errcode.
 */
package org.gallarel.android.sdk.internal.contact

import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.internal.contact.data.request.ContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Contacts matched by phone or email; a direct user by id. */
@RunWith(RobolectricTestRunner::class)
class ContactServiceTest {
    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun contactsAreTheOtherUsersWhosePhoneOrEmailMatch() {
        val session = openSession("@alice:matrix.example", "alice-token")
        // Each contact covers one case: Bobby can match only by phone, and the server compares
        // digits only, so spaces and the plus sign don't matter. Carol matches by an email that
        // differs only in case. Me would match alice herself, whom the server skips as the
        // requester. Nobody matches no one.
        val request = ListContactRequest(listOf(
                ContactRequest("Bobby", null, "+856 20 555 10002"),
                ContactRequest("Carol C", "CAROL@example.com", null),
                ContactRequest("Me", "alice@example.com", null),
                ContactRequest("Nobody", "nobody@example.com", "+1 555 0000"),
        ))

        val users = runBlocking { session.contactService().getContacts(request) }.users.associateBy { it.userId }

        assertEquals(setOf("@bob:matrix.example", "@carol:matrix.example"), users.keys)
        assertEquals(listOf("Bobby"), users.getValue("@bob:matrix.example").name)
        assertEquals(listOf("+856 20 555 10002"), users.getValue("@bob:matrix.example").phone)
        // The email comes back as the contact sent it, upper case kept, because the server lists
        // the contact's own value and only compares a trimmed, lowercased copy.
        assertEquals(listOf("CAROL@example.com"), users.getValue("@carol:matrix.example").email)
    }

    @Test
    fun directUserIsFoundByIdAndAnUnknownOneIsAServerError() {
        val session = openSession("@alice:matrix.example", "alice-token")

        val dave = runBlocking { session.contactService().getDirectUserInfo("@dave:matrix.example") }.user
        assertEquals("Dave", dave?.displayName)

        try {
            runBlocking { session.contactService().getDirectUserInfo("@nobody:matrix.example") }
            fail("no failure")
        } catch (failure: Failure.ServerError) {
            // The server answers an unknown user with 404 and errcode M_NOT_FOUND, which is
            // carried in the failure.
            assertEquals("M_NOT_FOUND", failure.error.code)
        }
    }
}
