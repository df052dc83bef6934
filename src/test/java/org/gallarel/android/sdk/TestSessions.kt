package org.gallarel.android.sdk

import org.robolectric.RuntimeEnvironment
import im.vector.app.core.di.ActiveSessionHolder
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import unnamed.PrefManager

/** Signs [userId] in the way the app keeps a session: tokens in PrefManager, session params stored. */
fun openSession(userId: String, accessToken: String, refreshToken: String? = null): Session {
    val holder = ActiveSessionHolder(RuntimeEnvironment.getApplication())
    PrefManager.clear()
    PrefManager.saveAccessToken(accessToken)
    refreshToken?.let { PrefManager.saveRefreshToken(it) }
    holder.setActiveSession(SessionParams(userId, null, ActiveSessionHolder.HOMESERVER_URL))
    // A new holder reads what was stored, as the app does on its next launch.
    return ActiveSessionHolder(RuntimeEnvironment.getApplication()).safeActiveSession!!
}
