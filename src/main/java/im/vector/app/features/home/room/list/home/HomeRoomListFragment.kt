package im.vector.app.features.home.room.list.home

import androidx.fragment.app.Fragment

/** The rooms list tab; its "isContact" argument tells it is shown in the contacts screen. */
class HomeRoomListFragment : Fragment()
