package org.gallarel.android.sdk.api.session.room

import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams

interface RoomService {
    /**
     * The id of a direct room with [userId], or null if there is none.
     */
    fun getExistingDirectRoomWithUser(userId: String): String?

    /**
     * A room kept on this device only, until it is needed on the server. Returns its id.
     */
    suspend fun createLocalRoom(createRoomParams: CreateRoomParams): String

    suspend fun createRoom(createRoomParams: CreateRoomParams): String
}
