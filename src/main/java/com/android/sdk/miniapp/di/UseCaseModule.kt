/*
 * Declares singleton factories for three mini-app use cases, each wired to a bean from the
 * repository layer. A lambda runs only when its use case is requested. Every declaration here is
 * Single, so resolve skips them locally and reads the global LiteKoin context instead;
 * repositoryModules must be loaded there first.
 */
package com.android.sdk.miniapp.di

import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference
import com.android.sdk.miniapp.data.repository.MiniAppRepository
import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.Kind
import com.android.sdk.miniapp.di.koin.LiteKoinContext
import com.android.sdk.miniapp.di.koin.Module
import com.android.sdk.miniapp.di.koin.module
import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import com.android.sdk.miniapp.domain.miniapp.GetMiniAppsUseCase
import com.android.sdk.miniapp.domain.miniapp.GetSaveMiniAppUseCase
import com.android.sdk.miniapp.domain.miniapp.SaveMiniAppsUseCase

val useCaseModules = module {
    // This depends on MiniAppRepository, which repositoryModules binds to MiniAppRepositoryImpl.
    declarationRegistry[GetMiniAppsUseCase::class] = BeanDeclaration(Kind.Single) {
        GetMiniAppsUseCase(
            miniAppRepository = resolve<MiniAppRepository>()
        )
    }
    // Both this and GetSaveMiniAppUseCase resolve AZMiniAppSharedPreference through the same
    // global lookup.
    declarationRegistry[SaveMiniAppsUseCase::class] = BeanDeclaration(Kind.Single) {
        SaveMiniAppsUseCase(
            azMiniAppSharedPreference = resolve<AZMiniAppSharedPreference>()
        )
    }
    declarationRegistry[GetSaveMiniAppUseCase::class] = BeanDeclaration(Kind.Single) {
        // If no preference declaration exists, resolve throws IllegalStateException naming the
        // qualified type.
        GetSaveMiniAppUseCase(
            azMiniAppSharedPreference = resolve<AZMiniAppSharedPreference>()
        )
    }
}

// Looks the type up in this module first, then in the global LiteKoin context.
private inline fun <reified T : Any> Module.resolve(): T =
    (declarationRegistry[T::class]?.takeIf { it.kind != Kind.Single }?.declaration?.invoke()
        ?: LiteKoinContext.liteKoin.declarations[T::class]?.let { LiteKoinJavaContainer.get(T::class.java) }
        ?: throw IllegalStateException("Unable to find declaration of type ${T::class.qualifiedName}")) as T
