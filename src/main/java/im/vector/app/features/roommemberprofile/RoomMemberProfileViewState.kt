/*
 * A Mavericks state for the member profile screen, with no fields.
 */
package im.vector.app.features.roommemberprofile

import com.airbnb.mvrx.MavericksState

class RoomMemberProfileViewState : MavericksState
