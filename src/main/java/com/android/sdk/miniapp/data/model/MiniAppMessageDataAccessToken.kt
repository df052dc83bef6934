/*
 * Payload holding an access token and a client id, both nullable JSON strings.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataAccessToken(
    @SerializedName("accessToken")
    val accessToken: String? = null,
    @SerializedName("clientId")
    val clientId: String? = null
)
