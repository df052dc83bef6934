/*
 * Payload carrying one nullable color string under the JSON key color.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataNavigationBarColor(
    @SerializedName("color")
    val color: String? = null
)
