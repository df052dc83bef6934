/*
 * Runs at most one token login at a time. handle cancels the current job before it starts a new
 * login, and also on a reset. A login calls the login service, stores the access and refresh
 * tokens, sets the active session for the returned user and device, and then emits OnSignedIn. If
 * the login call fails, it emits Failure instead. Screens collect these events from the shared
 * flow.
 */
package im.vector.app.features.onboarding

import android.net.Uri
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.di.PrefManagerTokenProvider
import im.vector.app.core.platform.VectorViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.auth.SSOAction
import org.gallarel.android.sdk.api.auth.data.RefreshTokenResponse
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider
import org.gallarel.android.sdk.internal.auth.data.TokenLoginParams
import org.gallarel.android.sdk.internal.network.LaoService

/**
 * Signs in on the homeserver through its SSO: builds the redirect URL the browser opens, then
 * exchanges the login token the redirect brings back for the session and its tokens.
 */
class OnboardingViewModel(
        initialState: OnboardingViewState,
        private val activeSessionHolder: ActiveSessionHolder,
) : VectorViewModel<OnboardingViewState, OnboardingAction, OnboardingViewEvents>(initialState) {

    /**
     * There is no replay, so only collectors that are subscribed at emit time see an event. Up to
     * eight events are buffered for slow collectors before emit suspends.
     */
    private val _viewEvents = MutableSharedFlow<OnboardingViewEvents>(extraBufferCapacity = 8)
    val viewEvents: SharedFlow<OnboardingViewEvents> = _viewEvents

    /**
     * The running login is kept here so that a new token or a reset can cancel it.
     */
    private var currentJob: Job? = null

    /**
     * Created on first use, which is the first login.
     */
    private val loginService by lazy { LaoService.create() }

    override fun handle(action: OnboardingAction) {
        when (action) {
            OnboardingAction.ResetAuthenticationAttempt -> {
                // Cancelling stops the login at its next suspension point, and the
                // CancellationException is rethrown in loginWithToken rather than reported.
                currentJob?.cancel()
                currentJob = null
            }
            is OnboardingAction.LoginWithToken -> {
                currentJob?.cancel()
                // A second token replaces the first login in flight, so only the latest token can
                // complete a sign-in.
                currentJob = viewModelScope.launch { loginWithToken(action.loginToken) }
            }
        }
    }

    /** The homeserver's SSO redirect URL for [provider]; the browser comes back to [redirectUrl]. */
    fun fetchSsoUrl(redirectUrl: String, deviceId: String?, provider: SsoIdentityProvider?, action: SSOAction): String? {
        val builder = Uri.parse(LaoService.API_URL).buildUpon().appendEncodedPath("login/sso/redirect")
        provider?.let { builder.appendPath(it.id) }
        builder.appendQueryParameter("redirectUrl", redirectUrl)
        // A null or empty device id adds no device_id parameter.
        if (!deviceId.isNullOrEmpty()) builder.appendQueryParameter("device_id", deviceId)
        // The enum name is lowercased, so LOGIN becomes "login".
        builder.appendQueryParameter("action", action.name.lowercase())
        return builder.build().toString()
    }

    private suspend fun loginWithToken(loginToken: String) {
        val credentials = try {
            loginService.login(TokenLoginParams(token = loginToken))
        } catch (failure: Exception) {
            // Cancellation is rethrown so that a cancelled login is not reported as a Failure
            // event.
            if (failure is CancellationException) throw failure
            _viewEvents.emit(OnboardingViewEvents.Failure(failure))
            return
        }
        // The steps run in a fixed order: the tokens are stored, then the session is set, then
        // OnSignedIn is emitted. So by the time a screen sees the event, both earlier steps are
        // done.
        PrefManagerTokenProvider.updateToken(RefreshTokenResponse(credentials.accessToken, credentials.refreshToken))
        // The homeserver URL comes from a constant, not from the login answer, and a null deviceId
        // is passed on as null.
        activeSessionHolder.setActiveSession(SessionParams(credentials.userId, credentials.deviceId, ActiveSessionHolder.HOMESERVER_URL))
        _viewEvents.emit(OnboardingViewEvents.OnSignedIn)
    }

    /**
     * Builds the model for Mavericks using the application's session holder, so the application
     * must be a VectorApplication.
     */
    companion object : MavericksViewModelFactory<OnboardingViewModel, OnboardingViewState> {
        override fun create(viewModelContext: ViewModelContext, state: OnboardingViewState): OnboardingViewModel =
                OnboardingViewModel(state, viewModelContext.app<VectorApplication>().activeSessionHolder)
    }
}
