/*
 * Holds the mini-app list for HomeFragment. fetchMiniApps runs the use case through safeCall and
 * sets miniApps only in its success callback.
 */
package com.android.sdk.miniapp.feature.home

import androidx.lifecycle.MutableLiveData
import com.android.sdk.miniapp.common.base.BaseViewModel
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.domain.miniapp.GetMiniAppsUseCase

class HomeViewModel(private val getMiniAppsUseCase: GetMiniAppsUseCase) : BaseViewModel() {
    val miniApps = MutableLiveData<List<MiniApp>>()

    fun fetchMiniApps() {
        safeCall(
            block = { getMiniAppsUseCase() },
            functionSuccess = { miniApps.value = it }
        )
    }
}
