/*
 * Logs session-wide server errors at warning level through Timber and does nothing more.
 */
package org.gallarel.android.sdk.internal.network

import javax.inject.Inject
import org.gallarel.android.sdk.api.failure.Failure
import timber.log.Timber

internal class GlobalErrorHandler @Inject constructor() : GlobalErrorReceiver {
    /**
     * Example: code X with HTTP 401 logs "Global error X (HTTP 401)".
     */
    override fun handleGlobalError(failure: Failure.ServerError) {
        Timber.w("Global error ${failure.error.code} (HTTP ${failure.httpCode})")
    }
}
