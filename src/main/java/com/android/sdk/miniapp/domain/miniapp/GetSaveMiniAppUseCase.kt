/*
 * Looks up one stored mini app by id. It reads the saved MiniApp array under KEY_SAVE_MINI_APP and
 * returns the first match, or null when nothing is stored or no id matches.
 */
package com.android.sdk.miniapp.domain.miniapp

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreferenceImpl

class GetSaveMiniAppUseCase(private val azMiniAppSharedPreference: AZMiniAppSharedPreference) {

    operator fun invoke(miniAppId: String): MiniApp? {
        val oldSaveMiniApps = azMiniAppSharedPreference.getObject(AZMiniAppSharedPreferenceImpl.KEY_SAVE_MINI_APP, Array<MiniApp>::class.java)
            ?.toMutableList()
            ?: mutableListOf()
        return oldSaveMiniApps.firstOrNull { it.id == miniAppId }
    }
}
