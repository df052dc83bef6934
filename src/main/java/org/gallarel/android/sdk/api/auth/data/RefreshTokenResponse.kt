/*
 * The new tokens returned by a refresh; the refresh token can be missing, in which case it is
 * null.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json

data class RefreshTokenResponse(
        @Json(name = "access_token") val accessToken: String,
        @Json(name = "refresh_token") val refreshToken: String? = null,
)
