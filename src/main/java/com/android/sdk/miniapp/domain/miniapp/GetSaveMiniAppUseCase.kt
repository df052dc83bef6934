package com.android.sdk.miniapp.domain.miniapp

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.prefs.AZMiniAppSharedPreference

class GetSaveMiniAppUseCase(private val azMiniAppSharedPreference: AZMiniAppSharedPreference) {

    operator fun invoke(miniAppId: String): MiniApp? {
        // If nothing is stored yet, this is an empty list, so the result is null for any id.
        val oldSaveMiniApps = azMiniAppSharedPreference.getObject("com.android.sdk.miniapp.data.key_save_mini_app", Array<MiniApp>::class.java)
            ?.toMutableList()
            ?: mutableListOf()
        return oldSaveMiniApps.firstOrNull { it.id == miniAppId }
    }
}
