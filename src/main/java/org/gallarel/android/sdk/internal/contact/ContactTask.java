package org.gallarel.android.sdk.internal.contact;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest;
import org.gallarel.android.sdk.internal.contact.data.response.ListContactResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface ContactTask extends Task<ListContactRequest, ListContactResponse> {

    /**
     * Lets Java implementers reuse the interface's default retry by forwarding to Task's shared
     * implementation. The remaining retry count is passed through unchanged.
     */
    public static final class DefaultImpls {
        @Nullable
        public static Object executeRetry(@NotNull ContactTask contactTask, @NotNull ListContactRequest listContactRequest, int remainingRetry, @NotNull Continuation<? super ListContactResponse> continuation) {
            return Task.DefaultImpls.executeRetry(contactTask, listContactRequest, remainingRetry, continuation);
        }
    }
}
