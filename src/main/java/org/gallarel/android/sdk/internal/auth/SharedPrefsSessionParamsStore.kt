/*
 * Persists SessionParams as three strings in one private preferences file; getLast rebuilds them
 * and save overwrites all three together.
 */
package org.gallarel.android.sdk.internal.auth

import android.content.Context
import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * [SessionParamsStore] in the app's shared preferences (the SDK's database is not part of this build).
 */
internal class SharedPrefsSessionParamsStore(context: Context) : SessionParamsStore {
    /**
     * MODE_PRIVATE limits the file to this app; every session shares it, so only the last saved
     * params survive.
     */
    private val prefs = context.getSharedPreferences("gallarel_session_params", Context.MODE_PRIVATE)

    override fun getLast(): SessionParams? {
        // userId and homeServerUrl are both required: if either is missing, getLast returns null
        // rather than a partial session; deviceId may stay null.
        val userId = prefs.getString(KEY_USER_ID, null) ?: return null
        val homeServerUrl = prefs.getString(KEY_HOME_SERVER_URL, null) ?: return null
        return SessionParams(userId, prefs.getString(KEY_DEVICE_ID, null), homeServerUrl)
    }

    /**
     * A null deviceId makes putString remove that key, so getLast then reads null; commit() writes
     * before returning, blocking the calling thread.
     */
    override fun save(sessionParams: SessionParams) {
        prefs.edit()
                .putString(KEY_USER_ID, sessionParams.userId)
                .putString(KEY_DEVICE_ID, sessionParams.deviceId)
                .putString(KEY_HOME_SERVER_URL, sessionParams.homeServerUrl)
                .commit()
    }

    private companion object {
        const val KEY_USER_ID = "user_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_HOME_SERVER_URL = "home_server_url"
    }
}
