package im.vector.app.core.di

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.internal.network.token.AccessTokenProvider
import org.gallarel.android.sdk.internal.session.SessionManager
import unnamed.PrefManager

/**
 * Holds the signed-in session: the one made from the stored session params, with the tokens kept
 * by [PrefManager].
 */
@Singleton
class ActiveSessionHolder @Inject constructor(context: Context) {
    private val sessionManager = SessionManager(context, PrefManagerTokenProvider)

    private var activeSession: Session? = null

    /** The session, or null when no session params are stored. */
    val safeActiveSession: Session?
        @Synchronized get() = activeSession ?: sessionManager.getLastSession()?.also { activeSession = it }

    fun getActiveSession(): Session = safeActiveSession ?: throw IllegalStateException("No session: sign in first")

    /** Stores [sessionParams] for the next launches and opens the session on them. */
    @Synchronized
    fun setActiveSession(sessionParams: SessionParams): Session {
        sessionManager.sessionParamsStore.save(sessionParams)
        return sessionManager.createSession(sessionParams).also { activeSession = it }
    }

    companion object {
        /** The homeserver sessions are opened on. */
        const val HOMESERVER_URL = "https://matrix.example/"
    }
}

internal object PrefManagerTokenProvider : AccessTokenProvider {
    override fun getToken(): String? = PrefManager.getAccessToken()

    override fun getRefreshToken(): String? = PrefManager.getRefreshToken()

    override suspend fun updateToken(response: RefreshTokenResponse) {
        PrefManager.saveAccessToken(response.accessToken)
        response.refreshToken?.let { PrefManager.saveRefreshToken(it) }
    }
}
