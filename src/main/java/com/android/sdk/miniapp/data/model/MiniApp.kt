/*
 * Holds one mini app's descriptive strings, each nullable and null by default, read from or
 * written to JSON by Gson.
 */
package com.android.sdk.miniapp.data.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * As a data class, equality and copy() cover all six fields, and Parcelize generates the
 * Parcelable code for Intent or Bundle use.
 */
@Parcelize
data class MiniApp(
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("icon")
    @Expose
    val icon: String? = null,
    @SerializedName("description")
    @Expose
    val description: String? = null,
    @SerializedName("url")
    @Expose
    val url: String? = null,
    @SerializedName("id")
    @Expose
    val id: String? = null,
    @SerializedName("bgColor")
    @Expose
    val bgColor: String? = null
) : Parcelable
