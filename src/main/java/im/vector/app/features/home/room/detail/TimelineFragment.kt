/*
 * Shows a room's id and starts voice or video calls in that room through the active session. The
 * room id is stored in the fragment's arguments by newInstance and read back on every access. The
 * companion keeps the latest created fragment in a static field so it can be reached through
 * instance. onCreate sets that field, and onDestroy clears it only while it still points to this
 * fragment.
 */
package im.vector.app.features.home.room.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import im.vector.app.VectorApplication

/** A room's timeline: the room it shows, and its voice and video call actions. */
class TimelineFragment : Fragment() {
    private val roomId: String
        get() = requireArguments().getString(ARG_ROOM_ID)!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInstance = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = roomId }

    override fun onDestroy() {
        // The field is cleared only when it is this fragment, so a newer fragment created in the
        // meantime stays reachable.
        if (mInstance === this) mInstance = null
        super.onDestroy()
    }

    fun voiceCall() = startCall(isVideoCall = false)

    fun videoCall() = startCall(isVideoCall = true)

    private fun startCall(isVideoCall: Boolean) {
        val session = (requireContext().applicationContext as VectorApplication).activeSessionHolder.getActiveSession()
        session.callSignalingService().startCall(roomId, isVideoCall)
    }

    companion object {
        private const val ARG_ROOM_ID = "ARG_ROOM_ID"
        private var mInstance: TimelineFragment? = null

        /**
         * Throws when no fragment is alive, so it can only be used between a fragment's onCreate
         * and onDestroy.
         */
        val instance: TimelineFragment
            get() = mInstance!!

        fun newInstance(roomId: String) = TimelineFragment().apply {
            arguments = Bundle().apply { putString(ARG_ROOM_ID, roomId) }
        }
    }
}
