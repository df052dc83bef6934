package org.gallarel.android.sdk.internal.contact;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.contact.data.request.DirectContactRequest;
import org.gallarel.android.sdk.internal.contact.data.response.DirectUserResponse;
import org.gallarel.android.sdk.internal.task.Task;

public interface DirectUserTask extends Task<DirectContactRequest, DirectUserResponse> {

    /**
     * Lets Java implementers inherit the interface's default retry by forwarding to Task's shared
     * implementation. The request and remaining retry count are passed through unchanged.
     */
    public static final class DefaultImpls {
        @Nullable
        public static Object executeRetry(@NotNull DirectUserTask directUserTask, @NotNull DirectContactRequest directContactRequest, int remainingRetry, @NotNull Continuation<? super DirectUserResponse> continuation) {
            return Task.DefaultImpls.executeRetry(directUserTask, directContactRequest, remainingRetry, continuation);
        }
    }
}
