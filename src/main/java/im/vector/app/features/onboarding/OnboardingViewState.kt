/*
 * The sign-in state, which holds only an optional device id that is null by default.
 */
package im.vector.app.features.onboarding

import com.airbnb.mvrx.MavericksState

data class OnboardingViewState(
        val deviceId: String? = null,
) : MavericksState
