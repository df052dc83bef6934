/*
 * Serializable login request body that pairs an authorization code and an Identifier with a device
 * display name and a type string, all required.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class LoginData(
        @Json(name = "authorization_code")
        val authorizationCode: String,
        @Json(name = "identifier")
        val identifier: Identifier,
        @Json(name = "initial_device_display_name")
        val initialDeviceDisplayName: String,
        @Json(name = "type")
        val type: String
) : Serializable
