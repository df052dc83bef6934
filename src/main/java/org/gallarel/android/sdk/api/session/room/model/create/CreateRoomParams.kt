/*
 * Mutable room-creation options: both lists start empty and are filled in place, and isDirect
 * stays null until setDirectMessage sets it.
 */
package org.gallarel.android.sdk.api.session.room.model.create

class CreateRoomParams {
    val invitedUserIds: MutableList<String> = mutableListOf()
    val invite3pids: MutableList<String> = mutableListOf()
    var isDirect: Boolean? = null
    var enableEncryptionIfInvitedUsersSupportIt: Boolean = false

    fun setDirectMessage() {
        isDirect = true
    }
}
