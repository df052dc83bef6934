package com.android.sdk.miniapp.di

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
import com.android.sdk.miniapp.feature.home.HomeViewModel
import com.android.sdk.miniapp.feature.permission.PermissionDialogViewModel
import com.android.sdk.miniapp.feature.picker.ImagePickerViewModel
import com.android.sdk.miniapp.feature.scanner.ScannerViewModel
import com.android.sdk.miniapp.feature.web.MiniAppViewModel

// Looks the type up in this module first, then in the global LiteKoin declarations.
private inline fun <reified T : Any> Module.resolve(): T {
    // A declaration in this module shadows a global one under the same class key; a single comes
    // from the global context, which keeps its one instance. A type missing from both throws
    // instead of returning null.
    val instance = declarationRegistry[T::class]?.takeIf { it.kind != Kind.Single }?.declaration?.invoke()
        ?: LiteKoinContext.liteKoin.declarations[T::class]?.let { LiteKoinJavaContainer.get(T::class.java) }
        ?: throw IllegalStateException("Unable to find declaration of type ${T::class.qualifiedName}")
    // T is reified, so this cast is checked and throws if the stored factory built some other
    // type.
    return instance as T
}

val viewModels = module {
    // resolve runs inside each factory, so use cases are looked up only when a view model is
    // built, not when this module is created.
    declarationRegistry[HomeViewModel::class] = BeanDeclaration(Kind.ViewModel) {
        HomeViewModel(resolve<GetMiniAppsUseCase>())
    }
    declarationRegistry[MiniAppViewModel::class] = BeanDeclaration(Kind.ViewModel) {
        MiniAppViewModel(
            resolve<MiniAppRepository>(),
            resolve<SaveMiniAppsUseCase>(),
            resolve<GetSaveMiniAppUseCase>()
        )
    }
    declarationRegistry[PermissionDialogViewModel::class] = BeanDeclaration(Kind.ViewModel) {
        PermissionDialogViewModel()
    }
    declarationRegistry[ImagePickerViewModel::class] = BeanDeclaration(Kind.ViewModel) {
        ImagePickerViewModel()
    }
    declarationRegistry[ScannerViewModel::class] = BeanDeclaration(Kind.ViewModel) {
        ScannerViewModel()
    }
}
