package im.vector.app.features.home.room.list.home.invites

import androidx.fragment.app.Fragment

/** The room invites tab; its "isContact" argument tells it is shown in the contacts screen. */
class InvitesFragment : Fragment()
