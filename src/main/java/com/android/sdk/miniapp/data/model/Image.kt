/*
 * Describes an image or video attachment that Gson reads and that travels as a Parcelable. Helpers
 * classify it: empty when it has no path, a video by content type, remote when its size is
 * positive.
 */
package com.android.sdk.miniapp.data.model

import android.os.Parcelable

import com.android.sdk.miniapp.extenstions.isTrue
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    @SerializedName("id")
    @Expose
    val id: Long? = null,

    @SerializedName("path")
    @Expose
    val path: String? = null,

    @SerializedName("contentType")
    @Expose
    val contentType: String? = null,

    @SerializedName("priority")
    @Expose
    val priority: Int? = null,

    @SerializedName("fileName")
    @Expose
    val fileName: String? = null,

    @SerializedName("size")
    @Expose
    val size: Long? = null,

    @SerializedName("categoryName")
    @Expose
    val categoryName: String? = null,

    @SerializedName("categoryCode")
    @Expose
    val categoryCode: String? = null,
) : Parcelable {
    fun empty() = path.isNullOrEmpty()

    /**
     * The prefix test ignores case, so "Video/MP4" counts; a null contentType makes the chain null
     * before isTrue.
     */
    fun isVideo() = contentType?.lowercase()?.startsWith("video").isTrue

    // An image with a known size is one that came from the server
    fun remote() = (size ?: 0L) > 0L

    companion object {
        /**
         * Sets only path, type and size, with no id; leaving size null makes remote() return
         * false.
         */
        fun parse(path: String?, contentType: String? = null, size: Long? = null) =
            Image(
                path = path,
                contentType = contentType,
                size = size,
            )
    }
}
