/*
 * Passes each mini-app request straight to the Retrofit service, in a suspend form for coroutines
 * and in an RxJava Single form. It adds no caching, mapping or error handling of its own, so
 * failures reach the caller as the service raises them.
 */
package com.android.sdk.miniapp.data.repository

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.service.MiniAppService
import io.reactivex.Single

class MiniAppRepositoryImpl(
    val service: MiniAppService,
) : MiniAppRepository {

    /**
     * The service's list as it is: never null, with no null entries.
     */
    override suspend fun fetchMiniApps(): List<MiniApp> {
        return service.fetchMiniApps()
    }

    override fun fetchMiniAppsSingle(): Single<List<MiniApp>> {
        return service.fetchMiniAppsSingle()
    }

    override suspend fun getMiniApp(id: String): MiniApp? {
        return service.getMiniApp(id)
    }

    override fun getMiniAppSingle(id: String): Single<MiniApp?> {
        return service.getMiniAppSingle(id)
    }
}
