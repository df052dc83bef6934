package org.gallarel.android.sdk.api.raw

interface RawService {
    /** The body of https://[domain]/.well-known/matrix/client. */
    suspend fun getWellknown(domain: String): String
}
