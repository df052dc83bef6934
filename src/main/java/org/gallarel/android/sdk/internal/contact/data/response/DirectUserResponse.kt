/*
 * Wraps one optional contact found under the JSON key result.
 */
package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DirectUserResponse(
    @Json(name = "result")
    val user: ContactResponse? = null,
)
