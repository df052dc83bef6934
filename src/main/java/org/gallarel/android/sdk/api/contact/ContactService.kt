package org.gallarel.android.sdk.api.contact

import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse

/**
 * Suspending calls that return the server's response; call them from a coroutine.
 */
interface ContactService {
    suspend fun getContacts(listContactRequest: ListContactRequest): ListContactResponse

    suspend fun getDirectUserInfo(userId: String): DirectUserResponse
}
