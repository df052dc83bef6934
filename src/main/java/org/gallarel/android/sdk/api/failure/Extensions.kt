package org.gallarel.android.sdk.api.failure

import java.io.IOException

fun Throwable.isLimitExceededError(): Boolean =
        this is Failure.ServerError && httpCode == 429 && error.code == MatrixError.M_LIMIT_EXCEEDED

/**
 * The delay the server asked for before a new try, or [defaultValue] when it gave none.
 */
fun Throwable.getRetryDelay(defaultValue: Long): Long =
        (this as? Failure.ServerError)?.takeIf { it.isLimitExceededError() }?.error?.retryAfterMillis ?: defaultValue

fun Throwable.shouldBeRetried(): Boolean =
        this is Failure.NetworkConnection || this is IOException || isLimitExceededError()
