/*
 * Joins repository, use-case and view-model modules into one list, built once at class load and
 * returned by a static getter.
 */
package com.android.sdk.miniapp.di;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

/**
 * App dependencies injection module
 */
public final class NetworkModuleKt {

    /**
     * Order: repositories, use cases, then view models.
     */
    @NotNull
    public static final List<com.android.sdk.miniapp.di.koin.Module> appModules = CollectionsKt.plus(RepositoryModuleKt.getRepositoryModules().plus(UseCaseModuleKt.getUseCaseModules()), ViewModelKt.getViewModels());

    @NotNull
    public static final List<com.android.sdk.miniapp.di.koin.Module> getAppModules() {
        return appModules;
    }
}
