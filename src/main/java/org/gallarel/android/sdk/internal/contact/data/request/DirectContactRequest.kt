package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [DirectContactRequest] is a request to the direct contact API
 * @param userId the user ID of the contact
 */
@JsonClass(generateAdapter = true)
data class DirectContactRequest(
        @Json(name = "user_id") val userId: String
)
