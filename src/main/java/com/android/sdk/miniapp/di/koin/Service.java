package com.android.sdk.miniapp.di.koin;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;

/**
 * Pairs a service instance with its type as a Kotlin class.
 */
public interface Service {
    /**
     * The service's instance
     */
    @NotNull
    Object getInstance();

    /**
     * The service's type
     */
    @NotNull
    KClass<?> getType();
}
