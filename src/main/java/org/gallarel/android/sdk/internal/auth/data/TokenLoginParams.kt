/*
 * Holds the parameters for a token-based login and is serialized by a Moshi-generated adapter. The
 * type defaults to "m.login.token", and the device and lao_id token fields default to null.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class TokenLoginParams(
    @Json(name = "type") override val type: String = "m.login.token",
    @Json(name = "token")val token: String,

    @Json(name = "initial_device_display_name") override val deviceDisplayName: String? = null,
    @Json(name = "device_id") override val deviceId: String? = null,

    @Json(name = "lao_id_access_token")val laoIdAccessToken: String? = null,
    @Json(name = "lao_id_refresh_token")val laoIdRefreshToken: String? = null
) : LoginParams
