/*
 * QR scan payload with three nullable strings; Parcelize makes it Parcelable, and as a plain class
 * it compares by identity, not content.
 */
package com.android.sdk.miniapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
class MiniAppMessageDataScanQr(
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("cameraType")
    val cameraType: String? = null,
    @SerializedName("value")
    val value: String? = null
) : Parcelable
