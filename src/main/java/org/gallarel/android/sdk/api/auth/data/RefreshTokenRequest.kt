/*
 * The request body that carries a refresh token, written by Moshi as refresh_token.
 */
package org.gallarel.android.sdk.api.auth.data

import com.squareup.moshi.Json

data class RefreshTokenRequest(
        @Json(name = "refresh_token") val refreshToken: String,
)
