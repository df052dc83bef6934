package com.android.sdk.miniapp.data.repository

import com.android.sdk.miniapp.data.model.MiniApp
import io.reactivex.Single

/**
 * Repository interface for MiniApp operations.
 * Can use either coroutines or RxJava for async operations.
 */
interface MiniAppRepository {
    /**
     * Fetch all available mini apps using coroutines
     */
    suspend fun fetchMiniApps(): List<MiniApp>

    /**
     * Fetch all available mini apps using RxJava
     */
    fun fetchMiniAppsSingle(): Single<List<MiniApp>>

    /**
     * Get mini app by ID using coroutines
     */
    suspend fun getMiniApp(id: String): MiniApp?

    /**
     * Get mini app by ID using RxJava
     */
    fun getMiniAppSingle(id: String): Single<MiniApp?>
}
