/*
 * Retrofit endpoints for contact lookups; each POST sends its request as a JSON body, and the
 * paths resolve after the Retrofit base URL, e.g. the homeserver URL followed by
 * _matrix/client/v3/contacts.
 */
package org.gallarel.android.sdk.internal.contact

import org.gallarel.android.sdk.internal.contact.data.request.DirectContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ContactAPI {
    /**
     * The registered users whose phone number or email is among the given contacts.
     */
    @POST("_matrix/client/v3/contacts")
    suspend fun getContacts(@Body listContactRequest: ListContactRequest): ListContactResponse

    /**
     * Sends the single-user request DefaultContactService builds from a userId; a non-2xx reply
     * throws Retrofit's HttpException, which the tasks turn into a Failure.
     */
    @POST("_matrix/client/v3/contacts/direct")
    suspend fun getDirectUser(@Body directContactRequest: DirectContactRequest): DirectUserResponse
}
