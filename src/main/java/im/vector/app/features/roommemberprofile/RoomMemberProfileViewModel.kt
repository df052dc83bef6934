/*
 * Holds the services for the member profile screen: strings, colors, a direct-room helper, the
 * session and the phone contacts. It declares no members of its own.
 */
package im.vector.app.features.roommemberprofile

import im.vector.app.core.contacts.ContactsDataSource
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.createdirect.DirectRoomHelper
import im.vector.app.features.home.room.detail.timeline.helper.MatrixItemColorProvider
import org.gallarel.android.sdk.api.session.Session

class RoomMemberProfileViewModel(
        initialState: RoomMemberProfileViewState,
        private val stringProvider: StringProvider,
        private val matrixItemColorProvider: MatrixItemColorProvider,
        private val directRoomHelper: DirectRoomHelper,
        private val session: Session,
        private val contactsDataSource: ContactsDataSource
)
