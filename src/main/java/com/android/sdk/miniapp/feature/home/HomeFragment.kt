/*
 * The SDK's home screen. The view model fetches mini apps on init and again on pull to refresh,
 * and tapping an item opens that mini app in MiniAppActivity. The view model comes from
 * LiteKoinJavaContainer and is scoped to this fragment.
 */
package com.android.sdk.miniapp.feature.home

import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseFragment
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.toBundle
import com.android.sdk.miniapp.config.model.toModel
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.databinding.MiniappFragmentHomeBinding
import com.android.sdk.miniapp.di.koin.java.LiteKoinJavaContainer
import com.android.sdk.miniapp.feature.web.MiniAppActivity

/**
 * The SDK home: the mini apps from the SDK server; pull to refresh, a tap opens the mini app.
 */
class HomeFragment : BaseFragment<MiniappFragmentHomeBinding, HomeViewModel>() {

    override val layoutId: Int
        get() = R.layout.miniapp_fragment_home

    override val viewModel: HomeViewModel by LiteKoinJavaContainer.viewModel(this, HomeViewModel::class.java)

    override fun onInitializeData() {
        viewModel.fetchMiniApps()
    }

    override fun onSubscriber() {
        binding.items.adapter = MiniAppAdapter { openMiniApp(it) }
        binding.swipleRefresh.setOnRefreshListener { viewModel.fetchMiniApps() }
    }

    private fun openMiniApp(miniApp: MiniApp) {
        // The fragment can be detached by the time a tap arrives; in that case nothing opens.
        val activity = activity ?: return
        // Started from an activity, so startMiniAppScreen uses startActivityForResult with
        // RC_MINI_APP_REQUEST_CODE, and the result goes back to that activity.
        MiniAppActivity.start(
            activity,
            AZMiniAppSDK.RC_MINI_APP_REQUEST_CODE,
            miniApp.toModel().toBundle(),
            Action.ACTION_MINI_APP
        )
    }
}
