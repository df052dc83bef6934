/*
 * Payload carrying one nullable url string, null when the key is absent.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataOpenBrowser(
    @SerializedName("url")
    val url: String? = null
)
