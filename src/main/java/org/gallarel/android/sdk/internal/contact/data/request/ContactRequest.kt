package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.JsonClass

/**
 * [ContactRequest] is a request to the contact API
 * @param name the name of the contact to add in the contact list
 * @param email the email of the contact to add in the contact list
 * @param phone the phone number of the contact to add in the contact list
 */
@JsonClass(generateAdapter = true)
data class ContactRequest(
        val name: String?,
        val email: String?,
        val phone: String?
)
