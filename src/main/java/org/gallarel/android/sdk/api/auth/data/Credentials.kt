package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json

/**
 * What the homeserver answers to a login: the signed-in user and its tokens.
 */
data class Credentials(
        @Json(name = "user_id") val userId: String,
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String? = null,
        @Json(name = "device_id") val deviceId: String? = null,
)
