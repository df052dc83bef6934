package org.gallarel.android.sdk.internal.network.token

import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse

interface AccessTokenProvider {

    fun getToken(): String?

    fun getRefreshToken(): String?

    /**
     * Stores the tokens of a refresh; suspends, so call it from a coroutine.
     */
    suspend fun updateToken(response: RefreshTokenResponse)
}
