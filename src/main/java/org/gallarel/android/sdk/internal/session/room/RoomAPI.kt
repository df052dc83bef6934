/*
 * Declares the Retrofit calls for creating a room and for reading the user's m.direct account
 * data. Moshi @Json names map the Kotlin properties to the snake_case JSON fields.
 */
package org.gallarel.android.sdk.internal.session.room

import com.squareup.moshi.Json
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

internal interface RoomAPI {
    @POST("_matrix/client/v3/createRoom")
    suspend fun createRoom(@Body body: CreateRoomBody): CreateRoomResponse

    /**
     * The user's direct rooms: for each other user, the ids of the rooms shared with them.
     */
    @GET("_matrix/client/v3/user/{userId}/account_data/m.direct")
    suspend fun getDirectRooms(@Path("userId") userId: String): Map<String, List<String>>
}

/**
 * Filled by DefaultRoomService.createRoom, and only invite cannot be null.
 */
internal data class CreateRoomBody(
        @Json(name = "invite") val invite: List<String>,
        @Json(name = "is_direct") val isDirect: Boolean?,
        @Json(name = "preset") val preset: String?,
        @Json(name = "initial_state") val initialState: List<Map<String, Any>>?,
)

/**
 * Only room_id is read back from the reply.
 */
internal data class CreateRoomResponse(
        @Json(name = "room_id") val roomId: String,
)
