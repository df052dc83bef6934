/*
 * Serves settings through SettingService by suspending on DefaultSettingTask.execute, passing null
 * as its argument.
 */
package org.gallarel.android.sdk.internal.settings

import javax.inject.Inject
import org.gallarel.android.sdk.api.settings.SettingService

internal class DefaultSettingService @Inject constructor(private val settingTask: DefaultSettingTask) : SettingService {
    override suspend fun getSettings(): SettingResponse {
        return settingTask.execute(null);
    }
}
