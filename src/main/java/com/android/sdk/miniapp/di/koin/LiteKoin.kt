/*
 * A minimal service locator. modules copies each module's declarations into a registry keyed by
 * class. resolveInstance creates a type's instance on its first request and caches it as a
 * Service, so later calls return the same object. startLiteKoin builds a locator, runs the setup
 * block on it and publishes it to LiteKoinContext, where getLiteKoin reads it.
 */
package com.android.sdk.miniapp.di.koin

import kotlin.reflect.KClass

class LiteKoin {
    private val registry = mutableMapOf<KClass<*>, BeanDeclaration<*>>()
    private val instances = mutableMapOf<KClass<*>, Service>()

    val declarations: Map<KClass<*>, BeanDeclaration<*>>
        get() = registry

    fun modules(modules: List<Module>) {
        // putAll lets a later module's declaration for the same class replace an earlier one.
        modules.forEach { registry.putAll(it.declarationRegistry) }
    }

    @Synchronized
    fun resolveInstance(type: KClass<*>): Service = instances.getOrPut(type) {
        val declaration = registry[type]
            ?: throw IllegalStateException("Unable to find declaration of type ${type.qualifiedName}")
        val instance = declaration.declaration() ?: throw IllegalStateException("Null instance of type ${type.qualifiedName}")
        object : Service {
            override fun getInstance(): Any = instance
            override fun getType(): KClass<*> = type
        }
    }
}

fun startLiteKoin(block: LiteKoin.() -> Unit): LiteKoin {
    val liteKoin = LiteKoin().apply(block)
    LiteKoinContext.liteKoin = liteKoin
    return liteKoin
}

fun getLiteKoin(): LiteKoin = LiteKoinContext.liteKoin
