/*
 * System information payload of four nullable strings, exchanged as JSON under the same names as
 * the Kotlin properties.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataSystemInfo(
    @SerializedName("superApp")
    val superApp: String? = null,
    @SerializedName("nativeSdkVersion")
    val nativeSdkVersion: String? = null,
    @SerializedName("language")
    val language: String? = null,
    @SerializedName("appLanguage")
    val appLanguage: String? = null
)
