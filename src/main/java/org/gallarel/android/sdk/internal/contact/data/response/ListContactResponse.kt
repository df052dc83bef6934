/*
 * Holds the contacts listed under JSON key results, empty when that key is missing.
 */
package org.gallarel.android.sdk.internal.contact.data.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ListContactResponse(
    @Json(name = "results")
    val users: List<ContactResponse> = emptyList(),
)
