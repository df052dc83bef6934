/*
 * Epoxy controller that turns a ContactListViewState into list models. setData stores the state
 * and requests a build. buildModels first picks one view from allContacts: the empty-book
 * placeholder, loading, letter groups or an error. It then forwards createAndInviteState to the
 * Callback. A Success is forwarded once per instance, using reportedCreateAndInviteState. The
 * callback must be set before contacts render, since group items read it with `!!`.
 */
package im.vector.app.features.contact.fragment

import android.content.Context
import com.airbnb.epoxy.EpoxyController
import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import im.vector.app.core.epoxy.errorWithRetryItem
import im.vector.app.core.epoxy.loadingItem
import im.vector.app.core.epoxy.noResultItem
import im.vector.app.core.error.ErrorFormatter
import im.vector.app.core.resources.StringProvider
import im.vector.app.features.home.AvatarRenderer
import im.vector.lib.strings.R
import javax.inject.Inject
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

class ContactListController @Inject constructor(
        private val stringProvider: StringProvider,
        private val avatarRenderer: AvatarRenderer,
        private val errorFormatter: ErrorFormatter,
        private val context: Context
) : EpoxyController() {

    /**
     * Item clicks reach it through each group's adapter, and buildModels reports the
     * create-and-invite outcome to it.
     */
    interface Callback {
        fun onContactClick(contact: ContactResponse)
        fun onCallAudioClick(contact: ContactResponse)
        fun onCallVideoClick(contact: ContactResponse)
        fun onContactCreateSuccess(roomId: String, isCall: Boolean = false)
        fun onContactCreateFailure(error: Throwable)
        fun onContactCreateLoading()
        fun checkExistRoom(contact: ContactResponse): Boolean
    }

    private var state: ContactListViewState? = null
    /**
     * Only ever assigned, on a reported Success, and never cleared here, so a new Success instance
     * is always reported.
     */
    private var reportedCreateAndInviteState: Async<String>? = null

    var callback: Callback? = null

    override fun buildModels() {
        // Until setData has run, a build produces no models at all.
        val currentState = state ?: return
        // Uninitialized shows the empty-book text, not the no-result text, because hasSearch is
        // passed as false.
        when (val asyncContact = currentState.allContacts) {
            is Uninitialized -> renderEmptyState(false)
            is Loading       -> renderLoading()
            is Success       -> renderSuccess(currentState)
            is Fail          -> renderFailure(asyncContact.error)
        }

        when (val asyncCreateAndInviteState = currentState.createAndInviteState) {
            is Success       -> {
                // Reported once: a later rebuild, of this state or a copy of it, holds the same
                // result and skips it. Fail and Loading are reported on every rebuild.
                if (asyncCreateAndInviteState !== reportedCreateAndInviteState) {
                    reportedCreateAndInviteState = asyncCreateAndInviteState
                    // Invoking the Success yields its String value, here treated as the room id.
                    callback?.onContactCreateSuccess(asyncCreateAndInviteState(), currentState.isCall)
                }
            }
            is Fail          -> {
                callback?.onContactCreateFailure(asyncCreateAndInviteState.error)
            }
            is Loading       -> {
                callback?.onContactCreateLoading()
            }
            is Uninitialized -> {
            }
        }
    }

    fun setData(data: ContactListViewState) {
        state = data
        requestModelBuild()
    }

    private fun renderContacts(mapContacts: Map<Char, List<ContactResponse>>) {
        mapContacts.entries.forEach { entry ->
            if (entry.value.isNotEmpty()) {
                // The id is the group key as a string, for example 'A' becomes "A", so each letter
                // keeps the same id across rebuilds. Groups with no contacts get no item.
                contactGroupItem {
                    // stable Id
                    id(entry.key.toString())
                    groupName(entry.key.toString())
                    listContact(entry.value)
                    avatarRenderer(this@ContactListController.avatarRenderer)
                    context(this@ContactListController.context)
                    // Throws if callback is still null when any non-empty group is rendered.
                    callback(this@ContactListController.callback!!)
                }
            }
        }
    }

    private fun renderEmptyState(hasSearch: Boolean) {
        // For example, searchTerm "bob" with no matches gives hasSearch true and
        // no_result_placeholder; an empty term gives empty_contact_book.
        val stringResId = if (hasSearch) R.string.no_result_placeholder else R.string.empty_contact_book

        noResultItem {
            id("noResult")
            text(stringProvider.getString(stringResId))
        }
    }

    private fun renderFailure(failure: Throwable) {
        // The Throwable is turned into display text first, and that text is the only thing the
        // error item receives.
        val message = errorFormatter.toHumanReadable(failure)
        errorWithRetryItem {
            id("error")
            text(message)
        }
    }

    private fun renderLoading() {
        loadingItem {
            id("loading")
            loadingText(stringProvider.getString(R.string.loading_contact_book))
        }
    }

    private fun renderSuccess(state: ContactListViewState) {
        // With no contact in any group, the no-result placeholder shows, or the empty-book one
        // without a search.
        if (state.filteredMappedContacts.values.any { it.isNotEmpty() }) {
            // Groups appear in the map's iteration order, so any alphabetical ordering has to come
            // from how filteredMappedContacts was built.
            renderContacts(state.filteredMappedContacts)
        } else {
            renderEmptyState(state.searchTerm.isNotEmpty())
        }
    }
}
