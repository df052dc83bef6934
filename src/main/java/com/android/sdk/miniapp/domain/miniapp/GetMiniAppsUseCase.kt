/*
 * Exposes fetching the mini app list as a suspending callable that returns
 * MiniAppRepository.fetchMiniApps as is.
 */
package com.android.sdk.miniapp.domain.miniapp

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.repository.MiniAppRepository

class GetMiniAppsUseCase(private val miniAppRepository: MiniAppRepository) {

    suspend operator fun invoke(): List<MiniApp> {
        return miniAppRepository.fetchMiniApps()
    }
}
