/*
 * Retrofit calls for sign-in and token refresh, built on a separate Retrofit at API_URL rather
 * than the session's authenticated client.
 */
package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.auth.data.Credentials
import org.gallarel.android.sdk.api.auth.data.RefreshTokenRequest
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.di.MoshiProvider
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LaoService {
    /**
     * Returns a Call, so nothing is sent until the caller runs execute() or enqueue(); execute()
     * works where no coroutine is available.
     */
    @POST("refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>

    /**
     * Suspends; a non-2xx reply throws Retrofit's HttpException.
     */
    @POST("login")
    suspend fun login(@Body params: TokenLoginParams): Credentials

    companion object {
        /** The homeserver's client API, where sign-in and token refresh go. */
        const val API_URL = "https://matrix.example/_matrix/client/r0/"

        /**
         * Each call builds a new Retrofit with OkHttp defaults, without AccessTokenInterceptor or
         * TokenAuthenticator, so these requests carry no Authorization header.
         */
        fun create(): LaoService = MoshiProvider.retrofit(API_URL).create(LaoService::class.java)
    }
}
