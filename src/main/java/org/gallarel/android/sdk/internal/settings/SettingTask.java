/*
 * A Task from a String parameter to a SettingResponse, with a Java entry point to its executeRetry
 * default.
 */
package org.gallarel.android.sdk.internal.settings;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.gallarel.android.sdk.internal.task.Task;

public interface SettingTask extends Task<String, SettingResponse> {
   public static final class DefaultImpls {
      @Nullable
      public static Object executeRetry(@NotNull SettingTask task, @Nullable String params, int remainingRetry, @NotNull Continuation<? super SettingResponse> completion) {
         return Task.DefaultImpls.executeRetry(task, params, remainingRetry, completion);
      }
   }
}
