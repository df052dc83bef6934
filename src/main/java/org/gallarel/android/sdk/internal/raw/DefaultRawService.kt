/*
 * Fetches a domain's well-known client file over HTTPS with its own OkHttpClient and returns the
 * body as text.
 */
package org.gallarel.android.sdk.internal.raw

import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.gallarel.android.sdk.api.raw.RawService

class DefaultRawService @Inject constructor() : RawService {
    /**
     * A separate client with 10-second connect and read timeouts and no token interceptor, so the
     * request goes out unauthenticated.
     */
    private val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()

    /**
     * execute() blocks the thread, hence the switch to Dispatchers.IO for the whole call.
     */
    override suspend fun getWellknown(domain: String): String = withContext(Dispatchers.IO) {
        val request = Request.Builder().url("https://$domain/.well-known/matrix/client").build()
        // use closes the response even when an exception is thrown; a non-2xx status raises
        // IOException naming the code, e.g. "HTTP 404".
        okHttpClient.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
            response.body!!.string()
        }
    }
}
