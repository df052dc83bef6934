package im.vector.app.features.onboarding

import im.vector.app.core.platform.VectorViewModelAction

sealed interface OnboardingAction : VectorViewModelAction {
    object ResetAuthenticationAttempt : OnboardingAction

    /** The login token the SSO redirect brought back. */
    data class LoginWithToken(val loginToken: String) : OnboardingAction
}
