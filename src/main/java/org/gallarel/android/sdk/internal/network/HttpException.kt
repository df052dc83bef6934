package org.gallarel.android.sdk.internal.network

import java.io.IOException
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.failure.MatrixError
import org.gallarel.android.sdk.internal.di.MoshiProvider
import retrofit2.HttpException

/**
 * The error body in the homeserver's form becomes a [Failure.ServerError]; any other body an
 * [Failure.OtherServerError]. A 401 is also told to [globalErrorReceiver].
 */
internal fun HttpException.toFailure(globalErrorReceiver: GlobalErrorReceiver?): Throwable {
    val httpCode = code()
    val body = response()?.errorBody()?.string().orEmpty()
    val matrixError = try {
        MoshiProvider.providesMoshi().adapter(MatrixError::class.java).fromJson(body)
    } catch (e: Exception) {
        null
    }
    if (matrixError == null) {
        return Failure.OtherServerError(body, httpCode)
    }
    return Failure.ServerError(matrixError, httpCode).also {
        if (httpCode == 401) globalErrorReceiver?.handleGlobalError(it)
    }
}

/**
 * Runs one request: HTTP errors become [Failure]s, IO errors [Failure.NetworkConnection].
 */
internal suspend fun <T> executeRequest(globalErrorReceiver: GlobalErrorReceiver?, block: suspend () -> T): T {
    try {
        return block()
    } catch (throwable: HttpException) {
        throw throwable.toFailure(globalErrorReceiver)
    } catch (throwable: IOException) {
        throw Failure.NetworkConnection(throwable)
    }
}
