/*
 * Implements ContactService by passing each call to a task that runs the HTTP request; HTTP and IO
 * errors reach the caller as Failure types rather than raw Retrofit or OkHttp exceptions.
 */
package org.gallarel.android.sdk.internal.contact

import javax.inject.Inject
import org.gallarel.android.sdk.api.contact.ContactService
import org.gallarel.android.sdk.internal.contact.data.request.DirectContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse

internal class DefaultContactService @Inject constructor(
        private val contactTask: DefaultContactTask,
        private val directUserTask: DefaultDirectUserTask,
) : ContactService {
    override suspend fun getContacts(listContactRequest: ListContactRequest): ListContactResponse {
        // The request goes through unchanged and the response comes back as Moshi parsed it.
        return contactTask.execute(listContactRequest)
    }

    override suspend fun getDirectUserInfo(userId: String): DirectUserResponse {
        // The bare userId is wrapped as the request body, e.g. "u1" becomes
        // DirectContactRequest("u1") before the POST.
        return directUserTask.execute(DirectContactRequest(userId))
    }
}
