package org.gallarel.android.sdk.api.settings;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.settings.SettingResponse;

/**
 * Suspending call; the Object result may be the coroutine suspension marker.
 */
public interface SettingService {
    @Nullable
    Object getSettings(@NotNull Continuation<? super SettingResponse> continuation);
}
