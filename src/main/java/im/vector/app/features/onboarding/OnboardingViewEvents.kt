/*
 * One-time events that the sign-in flow sends to its screens: either a failure with its cause, or
 * a completed sign-in.
 */
package im.vector.app.features.onboarding

import im.vector.app.core.platform.VectorViewEvents

sealed interface OnboardingViewEvents : VectorViewEvents {
    data class Failure(val throwable: Throwable) : OnboardingViewEvents

    object OnSignedIn : OnboardingViewEvents
}
