package org.gallarel.android.sdk.internal.network.token;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse;

public interface AccessTokenProvider {

    @Nullable
    String getToken();

    @Nullable
    String getRefreshToken();

    /**
     * A Kotlin suspend function as Java sees it. It returns either the result or the
     * coroutine-suspended marker, which is why the return type is Object.
     */
    @Nullable
    Object updateToken(@NotNull RefreshTokenResponse response, @NotNull Continuation<? super Unit> continuation);
}
