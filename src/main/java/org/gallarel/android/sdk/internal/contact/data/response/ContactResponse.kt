package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, so any subset of keys, including none, decodes.
 */
@JsonClass(generateAdapter = true)
internal data class ContactResponse(
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    val phone: List<String>? = null,
    val email: List<String>? = null,
    val name: List<String>? = null,
)
