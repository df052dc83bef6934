/*
 * Serializable Moshi-mapped pair of a type string and a user string, both required.
 */
package org.gallarel.android.sdk.internal.auth.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
internal data class Identifier(
        @Json(name = "type")
        val type: String,
        @Json(name = "user")
        val user: String
) : Serializable
