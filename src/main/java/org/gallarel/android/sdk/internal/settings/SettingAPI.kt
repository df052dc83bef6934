/*
 * Retrofit interface for one GET call that returns SettingResponse.
 */
package org.gallarel.android.sdk.internal.settings

import retrofit2.http.GET

internal interface SettingAPI {
    @GET("https://server.example/_matrix/client/v3/app_versions")
    suspend fun getSettings(): SettingResponse
}
