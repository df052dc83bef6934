/*
 * Holds the services for the user list screen: strings, the raw service, the session and the phone
 * contacts source. It declares no members of its own.
 */
package im.vector.app.features.userdirectory

import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.resources.StringProvider
import org.gallarel.android.sdk.api.raw.RawService
import org.gallarel.android.sdk.api.session.Session

class UserListViewModel(
        initialState: UserListViewState,
        private val stringProvider: StringProvider,
        private val rawService: RawService,
        private val session: Session,
        private val contactsDataSource: ContactsDataSource
)
