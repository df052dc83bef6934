/*
 * A Retrofit interface with two calls, mini-app discovery and login by authorization code, each
 * returned as a Call that the caller must enqueue or execute.
 */
package im.vector.app.features.network

import im.vector.app.features.network.dto.AuthorizationRequest
import im.vector.app.features.network.dto.DiscoveryResponse
import im.vector.app.features.network.dto.LoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

interface LaoService {

    /**
     * An absolute URL here overrides the Retrofit base URL.
     */
    @GET("https://chat.example/_matrix/client/v3/miniapp")
    fun getMiniApp(): Call<DiscoveryResponse>

    /**
     * This relative path resolves against the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("api/v1/user/login")
    fun login(@Body request: AuthorizationRequest): Call<LoginResponse>
}
