/*
 * Shows contacts in a RecyclerView built by ContactListController and turns each user action into
 * a ContactListAction for the activity-scoped ContactListViewModel. On every state change,
 * invalidate passes the state to the controller and sends the flattened filtered contacts to the
 * ContactFragment singleton. Room-creation callbacks show or hide a loading overlay and open the
 * created room; for calls, they then start a voice or video call on the timeline. The fragment
 * exposes itself through a static instance that is set in onViewCreated, so that must run before
 * instance is read.
 */
package im.vector.app.features.contact.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.extensions.configureWith
import im.vector.app.databinding.FragmentListContactBinding
import im.vector.app.features.analytics.plan.ViewRoom
import im.vector.app.features.contact.ContactFragment
import im.vector.app.features.home.AvatarRenderer
import im.vector.app.features.home.room.detail.TimelineFragment
import javax.inject.Inject
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

@AndroidEntryPoint
class ContactListFragment : Hilt_ContactListFragment<FragmentListContactBinding>(),
        ContactListController.Callback {
    @Inject
    lateinit var avatarRenderer: AvatarRenderer
    @Inject
    lateinit var controller: ContactListController

    /**
     * Scoped to the activity, so other fragments in the same activity share this view model and
     * its state.
     */
    private val viewModel: ContactListViewModel by activityViewModel()

    /**
     * The callback is set before the controller is attached, so clicks and creation events reach
     * this fragment from the first render.
     */
    private fun setupView() {
        controller.callback = this
        views.rcvListContact.configureWith(controller)
        views.rcvListContact.layoutManager = LinearLayoutManager(requireContext())
    }

    /**
     * Returns whatever the action's callback wrote before handle returned; if the view model
     * answers later, the result is false.
     */
    override fun checkExistRoom(contact: ContactResponse): Boolean {
        var isExistRoom = false
        viewModel.handle(ContactListAction.CheckExistingRoom(contact) { isExistRoom = it })
        return isExistRoom
    }

    fun handleFilter(query: String) {
        viewModel.handle(ContactListAction.FilterContact(query))
    }

    /**
     * The filtered map's values are lists, flattened in order: groups [a1, a2] and [b1] become
     * [a1, a2, b1].
     */
    override fun invalidate() = withState(viewModel) { state ->
        controller.setData(state)
        views.rcvListContact.layoutManager = LinearLayoutManager(requireContext())

        val contactFragment = ContactFragment.instance!!
        contactFragment.setContactResponses(state.filteredMappedContacts.values.toList().flatten())
    }

    fun loadContacts() {
        viewModel.handle(ContactListAction.LoadContact(true))
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentListContactBinding {
        return FragmentListContactBinding.inflate(inflater, container, false)
    }

    override fun onCallAudioClick(contact: ContactResponse) {
        viewModel.handle(ContactListAction.VoiceCall(contact))
    }

    override fun onCallVideoClick(contact: ContactResponse) {
        viewModel.handle(ContactListAction.VideoCall(contact))
    }

    override fun onContactClick(contact: ContactResponse) {
        viewModel.handle(ContactListAction.SelectContact(contact))
    }

    override fun onContactCreateFailure(error: Throwable) {
        // The overlay change is posted to the UI thread whatever thread this callback runs on.
        requireActivity().runOnUiThread { views.llLoading.visibility = View.GONE }
        Toast.makeText(requireContext(), error.localizedMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onContactCreateLoading() {
        requireActivity().runOnUiThread { views.llLoading.visibility = View.VISIBLE }
    }

    override fun onContactCreateSuccess(roomId: String, isCall: Boolean) {
        requireActivity().runOnUiThread { views.llLoading.visibility = View.GONE }

        navigator.openRoom(requireContext(), roomId, trigger = ViewRoom.Trigger.MessageUser)

        // A callMode of 1 starts a voice call and 2 a video call; any other value does nothing.
        // The call runs 800 ms after openRoom, on TimelineFragment.instance.
        if (isCall) {
            withState(viewModel) { state ->
                Handler().postDelayed({
                    when (state.callMode) {
                        1 -> {
                            TimelineFragment.instance.voiceCall()
                        }
                        2 -> {
                            TimelineFragment.instance.videoCall()
                        }
                    }
                }, 800)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Hides any loading overlay that is still showing when the fragment comes back to the
        // foreground.
        views.llLoading.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mInstance = this
        setupView()
    }

    companion object {
        private var mInstance: ContactListFragment? = null

        val instance: ContactListFragment
            get() {
                // Throws NullPointerException if no view of this fragment has been created yet.
                return mInstance!!
            }
    }
}
