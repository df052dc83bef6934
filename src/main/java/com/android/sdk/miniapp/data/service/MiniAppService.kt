/*
 * Declares the HTTP endpoints that list mini-apps and fetch one by id, each in a suspend variant
 * and an RxJava Single variant that call the same path.
 */
package com.android.sdk.miniapp.data.service

import com.android.sdk.miniapp.data.model.MiniApp
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface MiniAppService {
    @GET("/mobile-sdk/api/mini-apps")
    suspend fun fetchMiniApps(): List<MiniApp>

    @GET("/mobile-sdk/api/mini-apps")
    fun fetchMiniAppsSingle(): Single<List<MiniApp>>

    @GET("/mobile-sdk/api/mini-apps/{id}")
    suspend fun getMiniApp(@Path("id") id: String): MiniApp?

    @GET("/mobile-sdk/api/mini-apps/{id}")
    fun getMiniAppSingle(@Path("id") id: String): Single<MiniApp?>
}
