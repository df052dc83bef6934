/*
 * Holds the home screen's services and loads the phone contacts that the server matched with its
 * users. loadContacts reads the device contacts and turns each one into a request with its display
 * name, first email and first phone number. It sends all of these to the session's contact service
 * in a single call and returns the users it gets back. The work is moved to the IO dispatcher, so
 * it must be called from a coroutine, and any failure is thrown to the caller.
 */
package im.vector.app.features.home

import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.dispatchers.CoroutineDispatchers
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.pushers.RegisterUnifiedPushUseCase
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase
import im.vector.app.core.session.EnsureSessionSyncingUseCase
import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.store.AnalyticsStore
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.contact.data.request.ContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

class HomeActivityViewModel(
        initialState: HomeActivityViewState,
        private val activeSessionHolder: ActiveSessionHolder,
        private val rawService: RawService,
        private val reAuthHelper: ReAuthHelper,
        private val analyticsStore: AnalyticsStore,
        private val lightweightSettingsStorage: LightweightSettingsStorage,
        private val vectorPreferences: VectorPreferences,
        private val analyticsTracker: AnalyticsTracker,
        private val analyticsConfig: AnalyticsConfig,
        private val releaseNotesPreferencesStore: ReleaseNotesPreferencesStore,
        private val stopOngoingVoiceBroadcastUseCase: StopOngoingVoiceBroadcastUseCase,
        private val pushersManager: PushersManager,
        private val registerUnifiedPushUseCase: RegisterUnifiedPushUseCase,
        private val unregisterUnifiedPushUseCase: UnregisterUnifiedPushUseCase,
        private val ensureFcmTokenIsRetrievedUseCase: EnsureFcmTokenIsRetrievedUseCase,
        private val ensureSessionSyncingUseCase: EnsureSessionSyncingUseCase,
        private val coroutineDispatchers: CoroutineDispatchers,
        private val contactsDataSource: ContactsDataSource,
        private val session: Session
) {
    /**
     * The phone's contacts that the server matched with its users.
     */
    suspend fun loadContacts(): List<ContactResponse> = withContext(Dispatchers.IO) {
        // Both getContacts flags are passed as true. firstOrNull gives null for an empty list, so
        // a contact with no email or no number sends null in that slot. Example: a contact with
        // two emails and no number sends its first email and a null phone.
        val contactRequests = contactsDataSource.getContacts(true, true).map { contact ->
            ContactRequest(contact.displayName, contact.emails.firstOrNull()?.email, contact.msisdns.firstOrNull()?.phoneNumber)
        }
        // All requests go in one call, and the result is the response's users list. An empty phone
        // book still makes the call, with an empty list of requests.
        session.contactService().getContacts(ListContactRequest(contactRequests)).users
    }
}
