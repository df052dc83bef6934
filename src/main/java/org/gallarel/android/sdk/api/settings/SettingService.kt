package org.gallarel.android.sdk.api.settings

import org.gallarel.android.sdk.internal.settings.SettingResponse

/**
 * Suspending call; the Object result may be the coroutine suspension marker.
 */
interface SettingService {
    suspend fun getSettings(): SettingResponse
}
