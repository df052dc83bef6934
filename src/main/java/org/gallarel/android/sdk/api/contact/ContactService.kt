package org.gallarel.android.sdk.api.contact

import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse

/**
 * Suspend-style signatures: each Object result is either the response or the coroutine suspension
 * marker, so callers should use Kotlin coroutines.
 */
interface ContactService {
    suspend fun getContacts(listContactRequest: ListContactRequest): ListContactResponse

    suspend fun getDirectUserInfo(str: String): DirectUserResponse
}
