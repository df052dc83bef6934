/*
 * Payload with a single nullable error string, plus a compile-time error code constant.
 */
package com.android.sdk.miniapp.data.model

import com.google.gson.annotations.SerializedName

class MiniAppMessageDataError(
    @SerializedName("error")
    val error: String? = null
) {
    companion object {
        const val ERROR_PERMISSION_DENIED = "PERMISSION_DENIED"
    }
}
