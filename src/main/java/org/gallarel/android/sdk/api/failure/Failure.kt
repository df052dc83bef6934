/*
 * Failures the request code throws; each passes a cause to Throwable, so stack traces show the
 * underlying error.
 */
package org.gallarel.android.sdk.api.failure

import java.io.IOException

sealed class Failure(cause: Throwable? = null) : Throwable(cause) {
    data class Unknown(val throwable: Throwable? = null) : Failure(throwable)
    data class NetworkConnection(val ioException: IOException? = null) : Failure(ioException)
    data class ServerError(val error: MatrixError, val httpCode: Int) : Failure(RuntimeException(error.toString()))
    /**
     * Message example: code 500 with body "oops" reads "HTTP 500: oops".
     */
    data class OtherServerError(val errorBody: String, val httpCode: Int) : Failure(RuntimeException("HTTP $httpCode: $errorBody"))
}
