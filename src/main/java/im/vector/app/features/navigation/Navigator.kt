/*
 * Opens a room screen from any context by starting RoomDetailActivity with the room's id.
 */
package im.vector.app.features.navigation

import android.content.Context
import im.vector.app.features.analytics.plan.ViewRoom
import im.vector.app.features.home.room.detail.RoomDetailActivity
import javax.inject.Inject

class Navigator @Inject constructor() {
    /**
     * Each call starts a new activity, even when that room is already on screen.
     */
    fun openRoom(context: Context, roomId: String, trigger: ViewRoom.Trigger? = null) {
        context.startActivity(RoomDetailActivity.newIntent(context, roomId))
    }
}
