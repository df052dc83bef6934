/*
 * Immutable Mavericks state for a contact list: contacts grouped under Char keys, a search term
 * with its filtered grouping, and a create-and-invite status.
 */
package im.vector.app.features.contact.fragment

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

data class ContactListViewState(
        val allContacts: Async<Map<Char, List<ContactResponse>>> = Loading(),
        val searchTerm: String = "",
        val filteredMappedContacts: Map<Char, List<ContactResponse>> = mapOf(),
        val createAndInviteState: Async<String> = Uninitialized,
        val isCall: Boolean = false,
        val callMode: Int = 0
) : MavericksState
