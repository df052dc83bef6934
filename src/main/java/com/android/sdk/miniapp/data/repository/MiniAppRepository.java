package com.android.sdk.miniapp.data.repository;

import com.android.sdk.miniapp.data.model.MiniApp;

import io.reactivex.Single;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Repository interface for MiniApp operations.
 * Can use either coroutines or RxJava for async operations.
 */
public interface MiniAppRepository {
    /**
     * Fetch all available mini apps using coroutines
     */
    @Nullable
    Object fetchMiniApps(@NotNull Continuation<? super List<MiniApp>> continuation);
    
    /**
     * Fetch all available mini apps using RxJava
     */
    @NotNull
    Single<List<MiniApp>> fetchMiniAppsSingle();
    
    /**
     * Get mini app by ID using coroutines
     */
    @Nullable
    Object getMiniApp(@NotNull String miniAppId, @NotNull Continuation<? super MiniApp> continuation);
    
    /**
     * Get mini app by ID using RxJava
     */
    @NotNull
    Single<MiniApp> getMiniAppSingle(@NotNull String miniAppId);
}
