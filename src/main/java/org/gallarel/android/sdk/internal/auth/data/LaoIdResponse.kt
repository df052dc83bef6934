/*
 * JSON response holding an access_token string, which may be absent or null.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class LaoIdResponse(
        @Json(name = "access_token")
        val accessToken: String?
)
