/*
 * Fetches the settings from SettingAPI in a loop that either returns the first successful response
 * or ends by throwing. Each failure is first normalised (HTTP errors go through toFailure with the
 * GlobalErrorReceiver), then logged with its method and URL when known, then checked for a
 * certificate problem, which is thrown at once. Rate-limit failures are retried after the delay
 * they report, up to four calls in total. Anything else leaves the loop as a Failure or as the
 * original exception.
 */
package org.gallarel.android.sdk.internal.settings

import kotlin.coroutines.cancellation.CancellationException
import kotlin.ranges.coerceAtMost
import kotlinx.coroutines.delay
import java.io.IOException
import javax.inject.Inject
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.getRetryDelay
import org.gallarel.android.sdk.api.failure.isLimitExceededError
import org.gallarel.android.sdk.api.failure.shouldBeRetried
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.ssl.CertUtil
import org.gallarel.android.sdk.internal.network.toFailure
import retrofit2.HttpException
import timber.log.Timber

internal class DefaultSettingTask @Inject constructor(
        private val settingAPI: SettingAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : SettingTask {

    override suspend fun execute(params: String?): SettingResponse {
        val maxRetry = 4
        val maxDelay = 32_000L
        var numberOfRetry = 0
        var delayBeforeRetry = 1_000L

        val canRetry = false

        while (true) {
            try {
                return settingAPI.getSettings()
            } catch (throwable: Throwable) {
                // A KotlinNullPointerException becomes an IllegalStateException describing a null
                // body, and other non-HTTP throwables pass through unchanged.
                val failure = when (throwable) {
                    is KotlinNullPointerException -> IllegalStateException("The request returned a null body")
                    is HttpException              -> throwable.toFailure(globalErrorReceiver)
                    else                          -> throwable
                }

                // Log the failing request without its query parameters
                val request = (throwable as? HttpException)?.response()?.raw()?.request
                // Only an HttpException carries the raw request, so any other failure is logged
                // without method or URL.
                if (request == null) {
                    Timber.e("Exception when executing request")
                } else {
                    // The query string is cut off, so .../app_versions?a=1 is logged as
                    // .../app_versions.
                    Timber.e("Exception when executing request ${request.method} ${request.url.toString().substringBefore("?")}")
                }

                // Certificate errors skip every retry and also the error mapping below.
                CertUtil.getCertificateException(failure)?.let { exception ->
                    throw exception
                }

                // Because the count rises before the check, failures 1 to 3 can retry and the
                // fourth reaches the final throw, so there are at most four calls.
                numberOfRetry++
                if (failure.isLimitExceededError() && numberOfRetry < maxRetry) {
                    // This is an error that we can retry
                    val timeToWait = failure.getRetryDelay(1_000L)

                    // A server-requested wait above 32_000 ms ends the loop with the limit failure
                    // itself instead of sleeping.
                    if (timeToWait > maxDelay) {
                        // Too long delay
                        throw failure
                    }

                    delay(timeToWait)

                    // Ok, let's do a retry
                } else if (canRetry && numberOfRetry < maxRetry && failure.shouldBeRetried()) {
                    // Wait a bit
                    delay(delayBeforeRetry)

                    // Increase delay
                    delayBeforeRetry = (2 * delayBeforeRetry).coerceAtMost(maxDelay)

                    // Ok, let's do a retry
                } else {
                    // This is an error we cannot solve here, so let's propagate it
                    throw when (failure) {
                        is IOException                 -> Failure.NetworkConnection(failure)
                        is Failure.ServerError,
                        is Failure.OtherServerError,
                        is CancellationException       -> failure
                        else                           -> Failure.Unknown(failure)
                    }
                }
            }
        }
    }

}
