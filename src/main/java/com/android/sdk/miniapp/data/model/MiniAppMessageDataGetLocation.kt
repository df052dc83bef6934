/*
 * Location payload whose latitude, longitude and timestamp are strings rather than numbers, so any
 * numeric use needs parsing.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataGetLocation(
    @SerializedName("provider")
    val provider: String? = null,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("timestamp")
    val timestamp: String? = null
)
