/*
 * Fetches one user's info through ContactAPI.getDirectUser inside executeRequest, with the same
 * error mapping as the contact list task.
 */
package org.gallarel.android.sdk.internal.contact

import javax.inject.Inject
import org.gallarel.android.sdk.internal.contact.data.request.DirectContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

internal class DefaultDirectUserTask @Inject constructor(
        private val contactAPI: ContactAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : DirectUserTask {
    override suspend fun execute(params: DirectContactRequest): DirectUserResponse {
        // No retry or caching here; each call sends a new POST.
        return executeRequest(globalErrorReceiver) { contactAPI.getDirectUser(params) }
    }
}
