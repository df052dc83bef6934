package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.gallarel.android.sdk.api.auth.data.RefreshTokenRequest
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import org.gallarel.android.sdk.internal.di.MoshiProvider

class TokenAuthenticator(private val accessTokenProvider: AccessTokenProvider): Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serialised so that concurrent 401s do not each refresh; a later caller finds the stored
        // token already changed and just retries.
        synchronized(this) {

            val apiUrl = "https://matrix.example/_matrix/client/r0/"
            val newToken = accessTokenProvider.getToken()

            // The stored token was already rejected, so try to obtain a new one with the refresh token
            if (newToken == response.request.header("Authorization"))
            {
                val refToken = accessTokenProvider.getRefreshToken()

                if (refToken != null) {

                    val service = Retrofit.Builder().baseUrl(apiUrl).addConverterFactory(MoshiConverterFactory.create(MoshiProvider.providesMoshi())).build().create(LaoService::class.java)
                    val resp = service.refreshToken(RefreshTokenRequest(refToken)).execute()

                    if (resp.raw().isSuccessful)
                    {
                        GlobalScope.launch {
                            accessTokenProvider.updateToken(resp.body()!!)
                        }

                        // Uses the new token directly, because the stored one is updated
                        // asynchronously.
                        return response.request.newBuilder().header("Authorization",resp.body()!!.accessToken ).build()
                    }
                }
                // Null makes OkHttp stop retrying and hand back the 401 response.
                return null
            }
            else{
                // A newer token is already stored, so retry with it.
                return response.request.newBuilder().header("Authorization",newToken!! ).build()
            }
        }
    }

}
