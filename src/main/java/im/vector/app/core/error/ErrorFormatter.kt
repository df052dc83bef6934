/*
 * Turns a failure into a message: fixed text for no network, the server's message for server
 * errors, else the localized message or class name.
 */
package im.vector.app.core.error

import javax.inject.Inject
import org.gallarel.android.sdk.api.failure.Failure

class ErrorFormatter @Inject constructor() {
    fun toHumanReadable(failure: Throwable): String = when (failure) {
        is Failure.NetworkConnection -> "No network connection"
        is Failure.ServerError -> failure.error.message
        else -> failure.localizedMessage ?: failure.javaClass.simpleName
    }
}
