/*
 * Holds an app version record whose minimum and current versions come from snake_case JSON keys as
 * floats.
 */
package org.gallarel.android.sdk.internal.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(val type: String,
                      @Json(name = "minimum_version") val minimumVersion: Float,
                      @Json(name = "current_version") val currentVersion: Float)
