package com.android.sdk.miniapp.config

import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.config.model.toModel
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.repository.MiniAppRepository
import com.android.sdk.miniapp.di.koin.Kind
import com.android.sdk.miniapp.di.koin.getLiteKoin
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Repository object providing access to fetch and retrieve mini app data.
 *
 * This object facilitates interaction with the underlying mini app repository, supporting
 * both RxJava and coroutine based operations. RxJava operations return
 * Singles, while suspending operations use Kotlin coroutines.
 */
object AZMiniAppRepository {

    /**
     * Fetches a list of mini apps as an RxJava Single.
     *
     * @return [Single] A Single representing the operation, emitting a list of [MiniApp] objects or an error.
     */
    @JvmStatic
    @JvmOverloads
    fun fetchMiniAppsSingle(): Single<List<MiniApp>> {
        // The Rx variant hands back the repository's Single as is, so errors arrive through the
        // Single rather than being thrown here.
        return getMiniAppRepository().fetchMiniAppsSingle()
    }

    /**
     * Retrieves a specific mini app by its ID as an RxJava Single.
     *
     * @param id The ID of the mini app to retrieve.
     * @return [Single] A Single representing the operation, emitting the [MiniApp] object or an error.
     */
    @JvmStatic
    @JvmOverloads
    fun getMiniAppSingle(id: String): Single<MiniApp?> {
        return getMiniAppRepository().getMiniAppSingle(id)
    }

    /**
     * Fetches a list of mini apps as a suspending function.
     *
     * @return A [Result] representing the operation, containing a list of [AZPublicAppModel] on success or an exception on failure.
     */
    suspend fun fetchMiniApps(): Result<List<AZPublicAppModel?>?> {
        // Runs on the IO dispatcher, and any Exception from the lookup or mapping becomes
        // Result.failure instead of propagating.
        return withContext(Dispatchers.IO) {
            try {
                val result = getMiniAppRepository().fetchMiniApps()
                // Each element is converted with toModel.
                Result.success(result?.map { it.toModel() })
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Retrieves a specific mini app by its ID as a suspending function.
     *
     * @param id The ID of the mini app to retrieve.
     * @return A [Result] representing the operation, containing the [AZPublicAppModel] object on success or an exception on failure.
     */
    suspend fun getMiniApp(id: String): Result<AZPublicAppModel?> {
        return withContext(Dispatchers.IO) {
            try {
                val result = getMiniAppRepository().getMiniApp(id)
                Result.success(result?.toModel())
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * Retrieves the underlying [MiniAppRepository] instance.
     *
     * @return The [MiniAppRepository] instance.
     */
    private fun getMiniAppRepository(): MiniAppRepository {
        // Requires a MiniAppRepository declaration to be registered before any call; without one
        // the final cast throws.
        val beanDefinition = getLiteKoin().declarations[MiniAppRepository::class]
        // A Single declaration is resolved through the container so the same instance is reused;
        // any other kind invokes its factory, giving a new repository on every call.
        if (beanDefinition?.kind == Kind.Single) {
            return getLiteKoin().resolveInstance(MiniAppRepository::class).getInstance() as MiniAppRepository
        } else {
            return beanDefinition?.declaration?.invoke() as MiniAppRepository
        }
    }
}
