package com.android.sdk.miniapp.feature

import android.content.Context
import android.os.Bundle
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.databinding.MiniappActivityMainMiniAppBinding
import com.android.sdk.miniapp.extenstions.startMiniAppScreen

/**
 * The SDK home's host: its layout holds the navigation graph whose start is the list of mini apps.
 */
class MainMiniAppActivity : BaseActivity<MiniappActivityMainMiniAppBinding>() {

    companion object {
        fun start(context: Context, requestCode: Int, bundle: Bundle?, action: Action) =
            context.startMiniAppScreen(MainMiniAppActivity::class.java, requestCode, bundle, action)
    }

    override fun getLayoutId(): Int = R.layout.miniapp_activity_main_mini_app
}
