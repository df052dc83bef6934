/*
 * Holds one contact parsed from JSON: optional user ID, display name and avatar URL under
 * snake_case keys, and optional phone, email and name string lists.
 */
package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactResponse(
    @Json(name = "user_id")
    val userId: String? = null,
    @Json(name = "display_name")
    val displayName: String? = null,
    @Json(name = "avatar_url")
    val avatarUrl: String? = null,
    @JvmField
    val phone: List<String>? = null,
    @JvmField
    val email: List<String>? = null,
    @JvmField
    val name: List<String>? = null,
)
