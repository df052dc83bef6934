package org.gallarel.android.sdk.api.auth.data

/**
 * What a session is opened with: the signed-in user and the homeserver the session talks to.
 */
data class SessionParams(
        val userId: String,
        val deviceId: String?,
        val homeServerUrl: String,
)
