/*
 * Runs the contact lookup POST inside executeRequest, so an HTTP error becomes Failure.ServerError
 * or OtherServerError, a 401 ServerError is also reported to globalErrorReceiver, and IO errors
 * become Failure.NetworkConnection.
 */
package org.gallarel.android.sdk.internal.contact

import com.zhuinden.monarchy.Monarchy
import javax.inject.Inject
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse
import org.gallarel.android.sdk.internal.di.SessionDatabase
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

internal class DefaultContactTask @Inject constructor(
        private val contactAPI: ContactAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        @SessionDatabase private val monarchy: Monarchy,
) : ContactTask {
    override suspend fun execute(params: ListContactRequest): ListContactResponse {
        // One attempt per call; a caller wanting retries can test the thrown Failure with
        // shouldBeRetried.
        return executeRequest(globalErrorReceiver) { contactAPI.getContacts(params) }
    }
}
