/*
 * Image payload holding two nullable strings, mapped to the JSON keys imageBase64Data and
 * imageUrl.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataSaveImage(
    @SerializedName("imageBase64Data")
    val imageBase64Data: String? = null,
    @SerializedName("imageUrl")
    val imageUrl: String? = null
)
