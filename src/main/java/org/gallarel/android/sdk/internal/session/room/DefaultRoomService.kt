/*
 * Finds and creates rooms for the session user. A direct-room lookup checks an in-memory map
 * first, which createLocalRoom fills, and only on a miss blocks on the server's m.direct account
 * data. createLocalRoom mints an id without any request, while createRoom posts a createRoom body
 * and returns the id the server assigns. Every read and write of the map synchronizes on the map
 * itself.
 */
package org.gallarel.android.sdk.internal.session.room

import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.gallarel.android.sdk.api.auth.data.SessionParams
import org.gallarel.android.sdk.api.session.room.RoomService
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest
import timber.log.Timber

internal class DefaultRoomService @Inject constructor(
        private val sessionParams: SessionParams,
        private val roomAPI: RoomAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : RoomService {

    /** Rooms made by [createLocalRoom], by the user they were made with. */
    private val localDirectRooms = mutableMapOf<String, String>()

    override fun getExistingDirectRoomWithUser(userId: String): String? {
        // On a hit the lock is already released and no request is made.
        synchronized(localDirectRooms) { localDirectRooms[userId] }?.let { return it }
        // Called from the main thread: the request itself runs on an IO thread.
        return runBlocking(Dispatchers.IO) {
            // Every failure is logged and becomes null, the same result as having no direct room.
            try {
                // m.direct maps each other user to room ids. The first id wins, and an absent user
                // or an empty list gives null.
                executeRequest(globalErrorReceiver) { roomAPI.getDirectRooms(sessionParams.userId) }[userId]?.firstOrNull()
            } catch (failure: Throwable) {
                Timber.e(failure, "Cannot read the direct rooms")
                null
            }
        }
    }

    override suspend fun createLocalRoom(createRoomParams: CreateRoomParams): String {
        val roomId = "!local.${UUID.randomUUID()}"
        // Only an explicit true records the room, and null counts as not direct.
        if (createRoomParams.isDirect == true) {
            synchronized(localDirectRooms) {
                // Each invitee now points at this room, replacing any earlier local one. With no
                // invitees nothing is recorded.
                createRoomParams.invitedUserIds.forEach { localDirectRooms[it] = roomId }
            }
        }
        return roomId
    }

    override suspend fun createRoom(createRoomParams: CreateRoomParams): String {
        val isDirect = createRoomParams.isDirect == true
        val body = CreateRoomBody(
                invite = createRoomParams.invitedUserIds.toList(),
                isDirect = createRoomParams.isDirect,
                preset = if (isDirect) "trusted_private_chat" else "private_chat",
                initialState = if (createRoomParams.enableEncryptionIfInvitedUsersSupportIt) {
                    listOf(mapOf("type" to "m.room.encryption", "state_key" to "", "content" to mapOf("algorithm" to "m.megolm.v1.aes-sha2")))
                } else {
                    null
                }
        )
        return executeRequest(globalErrorReceiver) { roomAPI.createRoom(body) }.roomId
    }
}
