/*
 * Checks the Moshi adapters that MoshiProvider hands out for the SDK's auth, contact and settings
 * models. roundTrip first asserts that the adapter is a generated one, so a reflective fallback
 * fails the test. It then parses the given JSON, and also writes the expected value and reads it
 * back, so both directions must agree with equals. The second test feeds JSON with a required
 * field missing or null and demands a JsonDataException instead of a default value.
 */
package org.gallarel.android.sdk.internal.json

import com.squareup.moshi.JsonDataException
import org.gallarel.android.sdk.internal.auth.data.Identifier
import org.gallarel.android.sdk.internal.auth.data.LaoIdResponse
import org.gallarel.android.sdk.internal.auth.data.LoginData
import org.gallarel.android.sdk.internal.contact.data.request.ContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.DirectContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse
import org.gallarel.android.sdk.internal.di.MoshiProvider
import org.gallarel.android.sdk.internal.settings.AppVersion
import org.gallarel.android.sdk.internal.settings.SettingResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The checked-in Moshi adapters, as the SDK's Moshi picks them. */
class JsonAdaptersTest {
    private val moshi = MoshiProvider.providesMoshi()

    private fun <T> roundTrip(type: Class<T>, json: String, expected: T) {
        val adapter = moshi.adapter(type)
        // Moshi's generated adapters print as GeneratedJsonAdapter(...) from toString, and the
        // assertion message shows which adapter was picked when this fails.
        assertTrue(adapter.toString(), adapter.toString().startsWith("GeneratedJsonAdapter"))
        assertEquals(expected, adapter.fromJson(json))
        // Writing and then reading must give an equal value, so a field dropped on output, or a
        // JSON name that differs between reading and writing, fails here.
        assertEquals(expected, adapter.fromJson(adapter.toJson(expected)))
    }

    @Test
    fun adaptersReadAndWriteTheirJson() {
        // The unknown extra key is skipped, and current_version 185.5 reads into a Float.
        roundTrip(SettingResponse::class.java, """{"results":[{"type":"android","minimum_version":180,"current_version":185.5,"extra":1}]}""",
                SettingResponse(listOf(AppVersion("android", 180f, 185.5f))))
        // An absent results list reads as empty, while results set to null is rejected in the
        // second test.
        roundTrip(SettingResponse::class.java, "{}", SettingResponse(emptyList()))
        roundTrip(LoginData::class.java, """{"authorization_code":"c","identifier":{"type":"m.id.user","user":"u"},"initial_device_display_name":"d","type":"t"}""",
                LoginData("c", Identifier("m.id.user", "u"), "d", "t"))
        // access_token is nullable, so an explicit null is accepted.
        roundTrip(LaoIdResponse::class.java, """{"access_token":null}""", LaoIdResponse(null))
        roundTrip(ListContactRequest::class.java, """{"contacts":[{"name":"A","email":null,"phone":"1"}]}""",
                ListContactRequest(listOf(ContactRequest("A", null, "1"))))
        roundTrip(DirectContactRequest::class.java, """{"user_id":"@a:x"}""", DirectContactRequest("@a:x"))
        // The third constructor argument has no key in the JSON and reads as null, and an empty
        // email array stays an empty list.
        roundTrip(ListContactResponse::class.java, """{"results":[{"user_id":"@a:x","display_name":"A","phone":["1"],"email":[],"name":["Al"]}]}""",
                ListContactResponse(listOf(ContactResponse("@a:x", "A", null, listOf("1"), emptyList(), listOf("Al")))))
        roundTrip(DirectUserResponse::class.java, """{"result":null}""", DirectUserResponse(null))
    }

    @Test
    fun missingOrNullRequiredFieldsAreRejected() {
        // Each pair is a type and JSON that its adapter must refuse: a required field absent
        // (current_version, Identifier's user, contacts) or present as null.
        val rejected = listOf(
                AppVersion::class.java to """{"type":"android","minimum_version":1}""",
                AppVersion::class.java to """{"type":null,"minimum_version":1,"current_version":2}""",
                SettingResponse::class.java to """{"results":null}""",
                Identifier::class.java to """{"type":"m.id.user"}""",
                LoginData::class.java to """{"authorization_code":"c","identifier":null,"initial_device_display_name":"d","type":"t"}""",
                ListContactRequest::class.java to "{}",
                DirectContactRequest::class.java to """{"user_id":null}""",
                ListContactResponse::class.java to """{"results":null}""",
        )
        rejected.forEach { (type, json) ->
            val result = runCatching { moshi.adapter(type).fromJson(json) }
            // Only JsonDataException counts; a parse that succeeds, or fails in another way, fails
            // the assertion with the type and JSON named.
            assertTrue("$type accepted $json", result.exceptionOrNull() is JsonDataException)
        }
    }
}
