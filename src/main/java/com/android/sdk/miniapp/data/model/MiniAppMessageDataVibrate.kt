/*
 * Vibration payload; milliseconds is a nullable Long, left null when absent.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataVibrate(
    @SerializedName("milliseconds")
    val milliseconds: Long? = null
)
