/*
 * Registers singleton factories for the mini-app preference store and repository, each keyed by
 * the interface callers ask for. A factory lambda runs only when its bean is requested. The
 * private resolve helper uses a local declaration only when it is not Single, and otherwise asks
 * the global LiteKoin context, so Context and Gson must already be declared there.
 */
package com.android.sdk.miniapp.di

import android.content.Context
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreferenceImpl
import com.android.sdk.miniapp.data.repository.MiniAppRepository
import com.android.sdk.miniapp.data.repository.MiniAppRepositoryImpl
import com.android.sdk.miniapp.data.service.MiniAppService
import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.Kind
import com.android.sdk.miniapp.di.koin.LiteKoinContext
import com.android.sdk.miniapp.di.koin.Module
import com.android.sdk.miniapp.di.koin.module
import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import com.google.gson.Gson

val repositoryModules = module {
    // Requests for AZMiniAppSharedPreference get the Impl built by newInstance.
    declarationRegistry[AZMiniAppSharedPreference::class] = BeanDeclaration(Kind.Single) {
        AZMiniAppSharedPreferenceImpl.newInstance(
            ctx = resolve<Context>(),
            gson = resolve<Gson>()
        )
    }
    // MiniAppService is not declared in this module, so the global context must provide it, or
    // resolve throws IllegalStateException.
    declarationRegistry[MiniAppRepository::class] = BeanDeclaration(Kind.Single) {
        MiniAppRepositoryImpl(
            service = resolve<MiniAppService>()
        )
    }
}

// Looks the type up in this module first, then in the global LiteKoin context.
private inline fun <reified T : Any> Module.resolve(): T =
    (declarationRegistry[T::class]?.takeIf { it.kind != Kind.Single }?.declaration?.invoke()
        ?: LiteKoinContext.liteKoin.declarations[T::class]?.let { LiteKoinJavaContainer.get(T::class.java) }
        ?: throw IllegalStateException("Unable to find declaration of type ${T::class.qualifiedName}")) as T
