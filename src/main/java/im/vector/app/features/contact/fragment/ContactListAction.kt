/*
 * Actions a contact-list view model accepts: loading with a reload flag, filtering by a query,
 * checking for an existing room, and voice call, video call or selection for one contact.
 */
package im.vector.app.features.contact.fragment

import im.vector.app.core.platform.VectorViewModelAction
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

sealed class ContactListAction : VectorViewModelAction {

    data class LoadContact(val needReload: Boolean) : ContactListAction()

    /**
     * The check's answer comes back through callBack as a Boolean instead of as a return value.
     */
    data class CheckExistingRoom(
            val contact: ContactResponse,
            val callBack: (Boolean) -> Unit
    ) : ContactListAction()

    data class FilterContact(val query: String) : ContactListAction()

    data class VoiceCall(val contact: ContactResponse) : ContactListAction()
    data class VideoCall(val contact: ContactResponse) : ContactListAction()
    data class SelectContact(val contact: ContactResponse) : ContactListAction()
}
