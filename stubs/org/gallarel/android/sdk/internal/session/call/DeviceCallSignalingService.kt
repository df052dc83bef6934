// Stands in for the device's call stack (WebRTC calls): records the calls placed, in order.
package org.gallarel.android.sdk.internal.session.call

import org.gallarel.android.sdk.api.session.call.CallSignalingService

class DeviceCallSignalingService : CallSignalingService {
    data class PlacedCall(val roomId: String, val isVideoCall: Boolean)

    val calls: MutableList<PlacedCall> = mutableListOf()

    @Synchronized
    override fun startCall(roomId: String, isVideoCall: Boolean) {
        calls += PlacedCall(roomId, isVideoCall)
    }
}
