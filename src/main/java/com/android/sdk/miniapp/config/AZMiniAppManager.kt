/*
 * Keeps one process-wide manager built from an AZMiniAppConfig, and on init starts a startLiteKoin
 * container supplying the Context, Gson, a HeaderInterceptor and a MiniAppService aimed at the
 * config's domain. Call init before getInstance, since reading the unset lateinit property throws
 * UninitializedPropertyAccessException; isInitialize checks this first.
 */
package com.android.sdk.miniapp.config

import android.content.Context
import com.android.sdk.miniapp.data.service.MiniAppService
import com.android.sdk.miniapp.data.service.ServiceClient
import com.android.sdk.miniapp.data.service.middleWare.HeaderInterceptor
import com.android.sdk.miniapp.di.NetworkModuleKt
import com.android.sdk.miniapp.di.koin.module
import com.android.sdk.miniapp.di.koin.startLiteKoin
import com.google.gson.GsonBuilder

/**
 * Only config is kept as a property; context is used only during construction.
 */
class AZMiniAppManager private constructor(context: Context, val config: AZMiniAppConfig) {

    companion object {
        @Volatile
        private lateinit var INSTANCE: AZMiniAppManager

        @JvmStatic
        @Synchronized
        fun getInstance(): AZMiniAppManager = INSTANCE

        @JvmStatic
        @Synchronized
        fun isInitialize() = ::INSTANCE.isInitialized

        @JvmStatic
        @Synchronized
        fun init(context: Context, config: AZMiniAppConfig) {
            // INSTANCE is assigned before the container starts, so isInitialize reports true even
            // if startLiteKoin then throws.
            INSTANCE = AZMiniAppManager(context, config)
            // Registers the context, the networking singletons and the app modules.
            startLiteKoin {
                modules(mutableListOf(module {
                    single<Context> { context }
                }) + mutableListOf(module {
                    single { GsonBuilder().create() }
                    single { HeaderInterceptor() }
                    single {
                        // This resolves the Context registered above, shadowing the init
                        // parameter.
                        val context = get<Context>()
                        // A domain "api.host" becomes the base URL "api.host/".
                        val baseURL = "${config.domain}/"
                        val middleWare = get<HeaderInterceptor>()
                        ServiceClient.createService(
                            context,
                            baseURL,
                            MiniAppService::class.java,
                            middleWare
                        )
                    }
                }) + NetworkModuleKt.getAppModules())
            }
        }
    }
}
