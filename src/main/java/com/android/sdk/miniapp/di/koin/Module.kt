/*
 * Collects bean declarations keyed by their reified class. single registers a creator under
 * T::class and replaces any earlier one for that class. plus pairs two modules into the list that
 * LiteKoin.modules takes.
 */
package com.android.sdk.miniapp.di.koin

import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import kotlin.reflect.KClass

class Module {
    val declarationRegistry: MutableMap<KClass<*>, BeanDeclaration<*>> = mutableMapOf()

    inline fun <reified T : Any> single(noinline declaration: () -> T) {
        declarationRegistry[T::class] = BeanDeclaration(Kind.Single, declaration)
    }

    inline fun <reified T : Any> get(): T = LiteKoinJavaContainer.get(T::class.java)

    operator fun plus(module: Module): List<Module> = listOf(this, module)
}

fun module(block: Module.() -> Unit): Module = Module().apply(block)
