/*
 * Upserts a mini app into the list saved in preferences. A missing array under KEY_SAVE_MINI_APP
 * counts as empty, and the whole list is written back each call.
 */
package com.android.sdk.miniapp.domain.miniapp

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreferenceImpl

class SaveMiniAppsUseCase(private val azMiniAppSharedPreference: AZMiniAppSharedPreference) {

    operator fun invoke(miniApp: MiniApp) {
        val oldSaveMiniApps = azMiniAppSharedPreference.getObject(AZMiniAppSharedPreferenceImpl.KEY_SAVE_MINI_APP, Array<MiniApp>::class.java)
            ?.toMutableList()
            ?: mutableListOf()
        // Removing before adding keeps ids unique, so an updated app moves to the end instead of
        // appearing twice.
        oldSaveMiniApps.removeAll { it.id == miniApp.id }
        oldSaveMiniApps.add(miniApp)
        azMiniAppSharedPreference.putObject(AZMiniAppSharedPreferenceImpl.KEY_SAVE_MINI_APP, oldSaveMiniApps)
    }
}
