/*
 * Moshi maps the @Json keys onto these fields; retryAfterMillis stays null when the body lacks it.
 */
package org.gallarel.android.sdk.api.failure

import com.squareup.moshi.Json

/**
 * The homeserver's JSON error body.
 */
data class MatrixError(
        @Json(name = "errcode") val code: String,
        @Json(name = "error") val message: String,
        @Json(name = "retry_after_ms") val retryAfterMillis: Long? = null,
) {
    companion object {
        /**
         * isLimitExceededError matches this code only together with HTTP 429.
         */
        const val M_LIMIT_EXCEEDED = "M_LIMIT_EXCEEDED"
    }
}
