package org.gallarel.android.sdk.api.contact;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest;
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse;
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse;

/**
 * Suspend-style signatures: each Object result is either the response or the coroutine suspension
 * marker, so callers should use Kotlin coroutines.
 */
public interface ContactService {
    @Nullable
    Object getContacts(@NotNull ListContactRequest listContactRequest, @NotNull Continuation<? super ListContactResponse> continuation);

    @Nullable
    Object getDirectUserInfo(@NotNull String str, @NotNull Continuation<? super DirectUserResponse> continuation);
}
