/*
 * Payload for an image pick request or result; the tempFilePaths property maps to the JSON key
 * filePaths, not tempFilePaths.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataChooseImage(
    @SerializedName("sourceType")
    val sourceType: List<String>? = null,
    @SerializedName("cameraType")
    val cameraType: String? = null,
    @SerializedName("filePaths")
    val tempFilePaths: List<String>? = null,
    @SerializedName("tempFiles")
    val tempFiles: List<Image>? = null
) {
    /**
     * Compile-time string constants that code can compare against sourceType and cameraType
     * values.
     */
    companion object {
        const val SOURCE_TYPE_CAMERA = "camera"
        const val SOURCE_TYPE_ALBUM = "album"
        const val CAMERA_TYPE_FRONT = "front"
        const val CAMERA_TYPE_BACK = "back"
    }
}
