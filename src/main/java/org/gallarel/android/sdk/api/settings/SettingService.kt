package org.gallarel.android.sdk.api.settings

import org.gallarel.android.sdk.internal.settings.SettingResponse

/**
 * The server's settings; call it from a coroutine.
 */
interface SettingService {
    suspend fun getSettings(): SettingResponse
}
