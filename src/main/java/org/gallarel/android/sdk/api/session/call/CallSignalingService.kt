package org.gallarel.android.sdk.api.session.call

interface CallSignalingService {
    /** Places a voice or video call in the room [roomId]. */
    fun startCall(roomId: String, isVideoCall: Boolean)
}
