package com.android.sdk.miniapp.feature

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.databinding.MiniappActivityMainMiniAppBinding

/**
 * The SDK home's host: its layout holds the navigation graph whose start is the list of mini apps.
 */
class MainMiniAppActivity : BaseActivity<MiniappActivityMainMiniAppBinding>() {

    companion object {
        fun start(context: Context, requestCode: Int, bundle: Bundle?, action: Action) {
            val intent = Intent(context, MainMiniAppActivity::class.java).apply {
                this.action = action.name
                bundle?.let { putExtras(it) }
            }
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.miniapp_activity_main_mini_app
}
