/*
 * Loads the device's contacts, sends them to the session's contact service, and keeps the returned
 * users in state grouped by the upper-cased first letter of their first name entry. Changes to the
 * search term re-filter those groups, but only after a fetch has succeeded. Selecting a contact or
 * starting a voice or video call first looks for an existing direct room with that user, and
 * otherwise goes through createLocalRoomWithSelectedUsers, which reports progress in
 * createAndInviteState. loadContacts runs on construction and again for any action not matched in
 * handle.
 */
package im.vector.app.features.contact.fragment

import android.util.Log
import android.widget.Toast
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.ViewModelContext
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.di.HiltMavericksViewModelFactory
import im.vector.app.core.di.MavericksAssistedViewModelFactory
import im.vector.app.core.mvrx.runCatchingToAsync
import im.vector.app.core.platform.VectorViewModel
import im.vector.app.features.analytics.AnalyticsTracker
import im.vector.app.features.analytics.plan.CreatedRoom
import im.vector.app.features.raw.wellknown.getElementWellknown
import im.vector.app.features.raw.wellknown.isE2EByDefault
import im.vector.app.features.settings.VectorPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.extensions.orFalse
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.api.session.sync.SyncState
import org.gallarel.android.sdk.internal.contact.data.request.ContactRequest
import org.gallarel.android.sdk.internal.contact.data.request.ListContactRequest
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

class ContactListViewModel @AssistedInject constructor(
        @Assisted initialState: ContactListViewState,
        private val contactsDataSource: ContactsDataSource,
        private val vectorPreferences: VectorPreferences,
        private val rawService: RawService,
        val session: Session,
        val analyticsTracker: AnalyticsTracker,
) : VectorViewModel<ContactListViewState, ContactListAction, ContactListEvents>(initialState) {
    /**
     * Guards the search filter, which force-unwraps allContacts(). Only a successful fetch sets it
     * to true, and loadContacts never sets it back to false.
     */
    var isLoadSuccess = false

    init {
        loadContacts()
        // Re-filter the loaded contacts by name whenever the search term changes
        onEach(ContactListViewState::searchTerm) {
            if (isLoadSuccess)
                setState {
                    val originalMap = allContacts()!!
                    // Every letter key is kept, even when its list ends up empty. A contact stays
                    // when searchTerm appears anywhere in its first name entry, ignoring case.
                    // With "an", "Dana" stays under 'D', while a 'B' group holding only "Bob"
                    // becomes an empty list.
                    val filteredMap = originalMap.mapValues { (_, contacts) ->
                        contacts.filter { contact -> contact.name!![0].contains(searchTerm, true) }
                    }
                    // The positional copy keeps allContacts and searchTerm and replaces the third
                    // state parameter with the filtered groups.
                    copy(allContacts, searchTerm, filteredMap)
                }
        }
    }

    @AssistedFactory
    interface Factory : MavericksAssistedViewModelFactory<ContactListViewModel, ContactListViewState> {
        override fun create(initialState: ContactListViewState): ContactListViewModel
    }

    /**
     * Lets Mavericks build this view model through the Hilt-backed assisted factory.
     */
    companion object : MavericksViewModelFactory<ContactListViewModel, ContactListViewState> by HiltMavericksViewModelFactory<ContactListViewModel, ContactListViewState>(ContactListViewModel::class.java)

    private fun createLocalRoomWithSelectedUsers(contactResponse: ContactResponse, isCall: Boolean = false) {
        /**
         * The call path returns before createAndInviteState is touched.
         */
        if (isCall) {
            // Calls with no existing room only show a toast through the fragment's static
            // instance. No room is created, and createAndInviteState keeps its previous value.
            Toast.makeText(ContactListFragment.instance.requireContext(), "Create room call", Toast.LENGTH_SHORT).show()
            return
        }
        /**
         * Set before launching, so the UI sees Loading while the room is being prepared.
         */
        setState { copy(createAndInviteState = Loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            val elementWellknown = rawService.getElementWellknown(session.sessionParams)
            // If no well-known config is returned, encryption for invited users defaults to on.
            val isE2E = elementWellknown?.isE2EByDefault() ?: true
            val createRoomParams = CreateRoomParams().apply {
                invitedUserIds.addAll(listOf(contactResponse.userId!!))
                setDirectMessage()
                enableEncryptionIfInvitedUsersSupportIt = isE2E
            }
            val result = runCatchingToAsync {
                // invite3pids is never filled in this method, so the branch depends only on the
                // deferred DM preference. A local room records no analytics event, while a real
                // room captures CreatedRoom first. runCatchingToAsync turns a thrown error into
                // Fail.
                if (vectorPreferences.isDeferredDmEnabled() && createRoomParams.invite3pids.isEmpty()) {
                    session.roomService().createLocalRoom(createRoomParams)
                } else {
                    analyticsTracker.capture(CreatedRoom(createRoomParams.isDirect.orFalse()))
                    session.roomService().createRoom(createRoomParams)
                }
            }
            setState { copy(createAndInviteState = result) }
        }
    }


    fun loadContacts() {
        Log.e("anth", "loadContacts: call get contacts")
        setState { copy(allContacts = Loading()) }
        viewModelScope.launch(Dispatchers.IO) {
            val contactsAll = contactsDataSource.getContacts(true, true)
            // Each device contact becomes a request with its display name, its first email and its
            // first phone number. A field is null when the matching list is empty.
            val contactRequests = contactsAll.map { contact ->
                ContactRequest(contact.displayName,
                        if (contact.emails.isNotEmpty()) contact.emails[0].email else null,
                        if (contact.msisdns.isNotEmpty()) contact.msisdns[0].phoneNumber else null)
            }
            val listContactRequest = ListContactRequest(contactRequests)

            // With no network, both maps are set to an empty Success and no request is sent.
            // isLoadSuccess is left unchanged.
            if (session.syncService().syncState is SyncState.NoNetwork) {
                setState {
                    copy(
                            Success(emptyMap()),
                            searchTerm,
                            emptyMap()
                    )
                }
                return@launch
            }
            // Any exception thrown by the request or by the grouping becomes Fail in allContacts.
            runCatching {
                val contactsResponse = session.contactService().getContacts(listContactRequest)
                val friendAccounts = contactsResponse.users
                // Group contacts by the upper-cased first letter of their name
                val groupedContacts = friendAccounts.groupBy {
                    // An empty first name entry throws here, and the list shows the failure like
                    // a failed fetch; isLoadSuccess stays false.
                    it.name!![0].first().uppercaseChar()
                }
                // The keys are sorted by character. For example, "bob", "Ann" and "ben" group as
                // {B:[bob, ben], A:[Ann]}, and sorting turns this into {A:[Ann], B:[bob, ben]}.
                val sortedGroupedContacts = groupedContacts.toSortedMap()

                setState {
                    copy(
                            Success(sortedGroupedContacts),
                            searchTerm,
                            sortedGroupedContacts
                    )
                }
                // Set only after the state holds Success, so later search term changes can safely
                // filter.
                isLoadSuccess = true
            }.onFailure { setState { copy(allContacts = Fail(it)) } }
        }
    }

    override fun handle(action: ContactListAction) {
        when (action) {
            is ContactListAction.SelectContact -> {
                // An existing direct room is reported at once as Success with its room id, with
                // isCall false and callMode 0. Otherwise a direct room is created.
                session.roomService().getExistingDirectRoomWithUser(action.contact.userId!!)?.let { roomId ->
                    setState { copy(createAndInviteState = Success<String>(roomId), isCall = false, callMode = 0) }
                } ?: run {
                    createLocalRoomWithSelectedUsers(action.contact)
                }
            }
            is ContactListAction.VoiceCall -> {
                // Voice calls use callMode 1 when a room exists. Without one, the isCall path only
                // shows the toast.
                session.roomService().getExistingDirectRoomWithUser(action.contact.userId!!)?.let { roomId ->
                    setState { copy(createAndInviteState = Success<String>(roomId), isCall = true, callMode = 1) }
                } ?: run {
                    createLocalRoomWithSelectedUsers(action.contact, true)
                }
            }

            is ContactListAction.VideoCall -> {
                session.roomService().getExistingDirectRoomWithUser(action.contact.userId!!)?.let { roomId ->
                    setState { copy(createAndInviteState = Success<String>(roomId), isCall = true, callMode = 2) }
                } ?: run {
                    // A video call without a room clears isCall and callMode before the toast-only
                    // path.
                    setState { copy(isCall = false, callMode = 0) }
                    createLocalRoomWithSelectedUsers(action.contact, true)
                }
            }

            is ContactListAction.CheckExistingRoom -> {
                // Only reports whether a direct room exists through the callback. State is left
                // unchanged.
                val existingRoomId = session.roomService().getExistingDirectRoomWithUser(action.contact.userId!!)
                action.callBack.invoke(existingRoomId != null)
            }

            is ContactListAction.FilterContact -> {
                // Updating searchTerm triggers the onEach filter set up in init.
                setState { copy(searchTerm = action.query) }
            }

            else -> {
                // Any other action reloads the contacts from the start.
                Log.e("anth", "handle: else")
                loadContacts()
            }
        }
    }
}
