/*
 * Moshi model whose list comes from the JSON "results" key and defaults to empty.
 */
package org.gallarel.android.sdk.internal.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingResponse(
        @Json(name = "results")
        val appVersion: List<AppVersion> = emptyList(),
)
