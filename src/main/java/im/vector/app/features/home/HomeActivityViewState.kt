/*
 * Mavericks state for the home activity, holding the sync request state (Idle at first), an
 * optional authentication description and the contact responses (empty by default).
 */
package im.vector.app.features.home

import com.airbnb.mvrx.MavericksState

import im.vector.app.features.onboarding.AuthenticationDescription

import org.gallarel.android.sdk.api.session.sync.SyncRequestState
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

data class HomeActivityViewState(
        val syncRequestState: SyncRequestState = SyncRequestState.Idle,
        val authenticationDescription: AuthenticationDescription? = null,
        val contacts: List<ContactResponse> = emptyList()
) : MavericksState
