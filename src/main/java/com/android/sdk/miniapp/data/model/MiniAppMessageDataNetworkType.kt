/*
 * Payload carrying one nullable networkType string for JSON exchange.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataNetworkType(
    @SerializedName("networkType")
    val networkType: String? = null
)
