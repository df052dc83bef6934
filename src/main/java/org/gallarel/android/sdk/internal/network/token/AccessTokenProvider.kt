package org.gallarel.android.sdk.internal.network.token

import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse

interface AccessTokenProvider {

    fun getToken(): String?

    fun getRefreshToken(): String?

    /**
     * A Kotlin suspend function as Java sees it. It returns either the result or the
     * coroutine-suspended marker, which is why the return type is Object.
     */
    suspend fun updateToken(response: RefreshTokenResponse)
}
