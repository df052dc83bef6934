package org.gallarel.android.sdk.internal.network

import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.gallarel.android.sdk.api.auth.data.RefreshTokenRequest
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider

class TokenAuthenticator(private val accessTokenProvider: AccessTokenProvider): Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Serialised so that concurrent 401s do not each refresh; a later caller finds the stored
        // token already changed and just retries.
        synchronized(this) {

            val storedToken = accessTokenProvider.getToken()

            // The stored token was already rejected, so try to obtain a new one with the refresh token
            if (storedToken == response.request.header("Authorization"))
            {
                val refToken = accessTokenProvider.getRefreshToken()

                if (refToken != null) {

                    val service = LaoService.create()
                    val resp = service.refreshToken(RefreshTokenRequest(refToken)).execute()

                    if (resp.raw().isSuccessful)
                    {
                        // Stored before the lock is released, so a later 401 finds the new token.
                        runBlocking {
                            accessTokenProvider.updateToken(resp.body()!!)
                        }

                        return response.request.newBuilder().header("Authorization",resp.body()!!.accessToken ).build()
                    }
                }
                // Null makes OkHttp stop retrying and hand back the 401 response.
                return null
            }
            else{
                // A newer token is already stored, so retry with it; with none stored, give up.
                return storedToken?.let { response.request.newBuilder().header("Authorization", it).build() }
            }
        }
    }

}
