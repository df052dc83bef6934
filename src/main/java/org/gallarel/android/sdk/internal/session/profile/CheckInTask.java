/*
 * Abstract task that takes a String parameter and yields Unit; subclasses supply the run logic.
 */
package org.gallarel.android.sdk.internal.session.profile;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.task.Task;

public abstract class CheckInTask implements Task<String, Unit> {
    public CheckInTask() {}

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public CheckInTask(int i) {}

    /**
     * Forwards the Kotlin interface's default retry body through Task.DefaultImpls, running it
     * against this instance.
     */
    @Override
    @Nullable
    public Object executeRetry(@Nullable String params, int remainingRetry, @NotNull Continuation<? super Unit> continuation) {
        return Task.DefaultImpls.executeRetry(this, params, remainingRetry, continuation);
    }
}
