/*
 * A Mavericks state for the user list screen, with no fields.
 */
package im.vector.app.features.userdirectory

import com.airbnb.mvrx.MavericksState

class UserListViewState : MavericksState
