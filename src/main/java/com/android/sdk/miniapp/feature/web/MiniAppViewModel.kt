package com.android.sdk.miniapp.feature.web

import androidx.lifecycle.MutableLiveData
import com.android.sdk.miniapp.common.base.BaseViewModel
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.repository.MiniAppRepository
import com.android.sdk.miniapp.domain.miniapp.GetSaveMiniAppUseCase
import com.android.sdk.miniapp.domain.miniapp.SaveMiniAppsUseCase

class MiniAppViewModel(
    private val miniAppRepository: MiniAppRepository,
    private val saveMiniAppsUseCase: SaveMiniAppsUseCase,
    private val getSaveMiniAppUseCase: GetSaveMiniAppUseCase
) : BaseViewModel() {
    val miniApp = MutableLiveData<MiniApp?>()
    val parameters = MutableLiveData<String?>()

    /**
     * Shows the saved copy of the mini app when there is one, else fetches it by id; the shown
     * copy is saved for the next start. One without an id (a deep link) is shown as it is.
     */
    fun bindData(miniApp: MiniApp?, parameters: String?) {
        this.parameters.value = parameters
        val id = miniApp?.id ?: run {
            if (miniApp?.url != null) this.miniApp.value = miniApp
            return
        }
        val saved = getSaveMiniAppUseCase(id)
        if (saved != null) {
            saveMiniAppsUseCase(saved)
            this.miniApp.value = saved
            return
        }
        safeCall(
            block = { miniAppRepository.getMiniApp(id) },
            functionSuccess = { found ->
                found?.let { saveMiniAppsUseCase(it) }
                this.miniApp.value = found
            }
        )
    }
}
