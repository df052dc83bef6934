package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.auth.data.RefreshTokenRequest
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

internal interface LaoService {
    @POST("refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<RefreshTokenResponse>
}
