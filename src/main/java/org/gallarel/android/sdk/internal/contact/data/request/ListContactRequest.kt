package org.gallarel.android.sdk.internal.contact.data.request

import com.squareup.moshi.JsonClass

/**
 * [ListContactRequest] is a list of [ContactRequest] to add it in the user's contact list
 * @param contacts a [List] of [ContactRequest] to add it in the user's contact list
 */
@JsonClass(generateAdapter = true)
data class ListContactRequest(
        val contacts: List<ContactRequest>
)
