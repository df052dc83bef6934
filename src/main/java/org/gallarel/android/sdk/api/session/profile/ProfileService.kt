package org.gallarel.android.sdk.api.session.profile

interface ProfileService {
    /**
     * The daily check-in of the signed-in user; a server refusal arrives as a Failure.ServerError.
     */
    suspend fun checkIn()
}
