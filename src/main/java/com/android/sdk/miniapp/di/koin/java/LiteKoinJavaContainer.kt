/*
 * Gives Java callers static access to the liteKoin declaration registry, keyed by the Kotlin class
 * of the requested type. get resolves Single declarations through liteKoin.resolveInstance and
 * otherwise calls the declaration's factory lambda. inject wraps get in a lazy. viewModel builds
 * through a ViewModelProvider, so the owner's store caches the result.
 */
package com.android.sdk.miniapp.di.koin.java

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.Kind
import com.android.sdk.miniapp.di.koin.LiteKoinContext
import com.android.sdk.miniapp.di.koin.liteKoin

object LiteKoinJavaContainer {

    @JvmStatic
    @JvmOverloads
    fun <T : Any> get(clazz: Class<T>): T {
        val kotlinClass = clazz.kotlin
        val declaration =
            LiteKoinContext.liteKoin.declarations[kotlinClass] as BeanDeclaration<T>?
        @Suppress("UNCHECKED_CAST")
        return when (declaration?.kind) {
            // Single kinds go through resolveInstance; every other kind invokes the declaration
            // lambda again on each call.
            Kind.Single -> liteKoin.resolveInstance(kotlinClass).instance as T
            else -> declaration?.declaration?.invoke() as T
        }
    }

    @JvmStatic
    @JvmOverloads
    fun <T : Any> inject(clazz: Class<T>): Lazy<T> = lazy { get(clazz) }

    @JvmStatic
    @JvmOverloads
    fun <T : ViewModel> viewModel(
        owner: ViewModelStoreOwner,
        clazz: Class<T>
    ): Lazy<T> = lazy {
        val kotlinClass = clazz.kotlin
        val declaration =
            LiteKoinContext.liteKoin.declarations[kotlinClass] as BeanDeclaration<T>?
        val factory = object : ViewModelProvider.Factory {
            // modelClass is ignored and the declaration decides what is built; the provider calls
            // this only when the owner's store has no instance for clazz yet.
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                return declaration?.declaration?.invoke() as VM
            }
        }

        ViewModelProvider(owner, factory).get(clazz)
    }
}
