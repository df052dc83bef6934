/*
 * Wraps one JSON message: string fields for routing and status, plus a payload typed by DATA.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills data as DATA only when given the full generic type; type, eventName, status and data
 * stay mutable.
 */
class MiniAppMessage<DATA>(
    @SerializedName("rid")
    val rid: String? = null,
    @SerializedName("action")
    val action: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("data")
    var data: DATA? = null
) {
}
