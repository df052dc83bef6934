package org.gallarel.android.sdk.internal.session.profile

import retrofit2.http.POST

internal interface ProfileAPI {
    /**
     * The daily check-in of the user the access token belongs to.
     */
    @POST("_matrix/client/v3/check_in")
    suspend fun checkIn()
}
