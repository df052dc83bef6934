package org.gallarel.android.sdk.internal.task

import kotlinx.coroutines.delay
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.shouldBeRetried

interface Task<PARAMS, RESULT> {

    suspend fun execute(params: PARAMS): RESULT

    /**
     * Runs [execute], trying again up to [remainingRetry] more times while the failure may pass
     * (network trouble, rate limit), after the delay the server asks for.
     */
    suspend fun executeRetry(params: PARAMS, remainingRetry: Int): RESULT {
        return try {
            execute(params)
        } catch (failure: Throwable) {
            if (remainingRetry > 0 && failure.shouldBeRetried()) {
                delay(failure.getRetryDelay(1_000L))
                executeRetry(params, remainingRetry - 1)
            } else {
                throw failure
            }
        }
    }
}
