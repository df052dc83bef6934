/*
 * Checks that a direct room made by one session is found by both of its users. Erin starts with no
 * direct room with frank, then creates a room that invites frank and is marked direct. The server
 * records that room under both users' m.direct data, so erin's lookup and a fresh session for
 * frank both return the new room id.
 */
package org.gallarel.android.sdk.internal.session.room

import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.gallarel.android.sdk.api.session.room.model.create.CreateRoomParams
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A direct room created on the server is found again for both of its users. */
@RunWith(RobolectricTestRunner::class)
class RoomServiceTest {
    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun createdDirectRoomIsTheExistingDirectRoomOfBothUsers() {
        val erin = openSession("@erin:matrix.example", "erin-token")
        // Checked first, so the later equality can't come from a room that already existed.
        assertNull(erin.roomService().getExistingDirectRoomWithUser("@frank:matrix.example"))

        val roomId = runBlocking {
            erin.roomService().createRoom(CreateRoomParams().apply {
                invitedUserIds.add("@frank:matrix.example")
                setDirectMessage()
            })
        }

        assertEquals(roomId, erin.roomService().getExistingDirectRoomWithUser("@frank:matrix.example"))
        val frank = openSession("@frank:matrix.example", "frank-token")
        assertEquals(roomId, frank.roomService().getExistingDirectRoomWithUser("@erin:matrix.example"))
    }
}
