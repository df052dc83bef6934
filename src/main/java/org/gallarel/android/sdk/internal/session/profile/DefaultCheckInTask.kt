/*
 * Performs the check-in as a single POST through ProfileAPI, run by executeRequest with the global
 * error receiver.
 */
package org.gallarel.android.sdk.internal.session.profile

import javax.inject.Inject
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver
import org.gallarel.android.sdk.internal.network.executeRequest

internal class DefaultCheckInTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
) : CheckInTask() {
    /**
     * params is ignored, and every call sends the same request.
     */
    override suspend fun execute(params: String) {
        executeRequest(globalErrorReceiver) { profileAPI.checkIn() }
    }
}
