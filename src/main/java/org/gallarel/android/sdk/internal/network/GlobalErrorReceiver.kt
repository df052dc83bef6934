package org.gallarel.android.sdk.internal.network

import org.gallarel.android.sdk.api.failure.Failure

/**
 * Told of the server errors that concern the whole session rather than one request.
 */
interface GlobalErrorReceiver {
    fun handleGlobalError(failure: Failure.ServerError)
}
