/*
 * Hosts MiniAppFragment for one mini app. onCreate turns the launch intent's extras into fragment
 * arguments and places the fragment in navHostWeb. A deep-link launch gives a MiniApp holding only
 * the url; any other action parses an AZPublicAppModel into a MiniApp and passes the parameters
 * string along.
 */
package com.android.sdk.miniapp.feature.web

import android.content.Context
import android.os.Bundle
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.config.model.toMiniApp
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.databinding.MiniappActivityMiniAppBinding
import com.android.sdk.miniapp.extenstions.startMiniAppScreen

/**
 * Hosts MiniAppFragment for one mini app: by id (ACTION_MINI_APP, with its parameters) or on a
 * deep link (ACTION_REDIRECT_DEEPLINK).
 */
class MiniAppActivity : BaseActivity<MiniappActivityMiniAppBinding>() {

    companion object {
        const val REDIRECT_ACTION = "com.android.sdk.miniapp.action.redirect"

        fun start(context: Context, requestCode: Int, bundle: Bundle?, action: Action) =
            context.startMiniAppScreen(MiniAppActivity::class.java, requestCode, bundle, action)
    }

    override fun getLayoutId(): Int = R.layout.miniapp_activity_mini_app

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the fragment manager restores the fragment with its arguments, so adding
        // it again would create a second one.
        if (savedInstanceState != null) return
        // With no extras, the fragment gets no mini-app argument instead of causing a crash.
        val extras = intent.extras ?: Bundle()
        val arguments = Bundle()
        if (intent.action == Action.ACTION_REDIRECT_DEEPLINK.name) {
            // A deep-link launch without a link also leaves the mini-app argument out.
            extras.getString(AZMiniAppSDK.EXTRA_DEEPLINK)?.let {
                arguments.putParcelable(MiniAppFragment.ARG_ITEM_MINI_APP, MiniApp(url = it))
            }
        } else {
            AZPublicAppModel.parse(extras)?.let {
                arguments.putParcelable(MiniAppFragment.ARG_ITEM_MINI_APP, it.toMiniApp())
            }
            // The parameters are stored even when null.
            arguments.putString(
                MiniAppFragment.ARG_ITEM_MINI_APP_PARAMETERS,
                extras.getString(AZPublicAppModel.EXTRA_MINIAPP_PARAMETERS)
            )
        }
        // commitNow attaches the fragment before onCreate returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostWeb, MiniAppFragment().apply { this.arguments = arguments })
            .commitNow()
    }
}
