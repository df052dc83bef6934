/*
 * Sets up data-binding activities: onCreate registers the result launcher, inflates getLayoutId()
 * into binding and ties the binding to the activity lifecycle, then calls onObserve with binding
 * ready. Both startActivityForResult overloads go through activityLauncher, so they work only
 * after onCreate has run. applyOverrideConfiguration keeps just the override's uiMode and takes
 * every other field from the base context's configuration.
 */
package com.android.sdk.miniapp.common.base

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.android.sdk.miniapp.feature.utils.MiniAppActivityResult

abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VB
    lateinit var activityLauncher: MiniAppActivityResult<Intent, ActivityResult>

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun onObserve() {}

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        overrideConfiguration?.let { overrideConfig ->
            val uiMode = overrideConfig.uiMode
            // Overwrites the whole override with the base configuration, so any other overridden
            // fields (such as locale or font scale) are dropped.
            overrideConfig.setTo(baseContext.resources.configuration)
            overrideConfig.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * Lets callers check binding first, since reading an unset lateinit property throws.
     */
    fun bindingIsInitialized(): Boolean = ::binding.isInitialized

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // activityLauncher is assigned only here, so a launch before onCreate throws
        // UninitializedPropertyAccessException.
        activityLauncher = MiniAppActivityResult.registerActivityForResult(this)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
        // Runs last, so subclasses can observe into a binding that already has its lifecycle
        // owner.
        onObserve()
    }

    open fun setLightStatusBar(isLight: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility
            flags = if (isLight) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit and keeps the other visibility flags.
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    fun <T : AppCompatActivity> startActivityForResult(destinationActivity: Class<T>, callback: ((ActivityResult) -> Unit)? = null) {
        startActivityForResult(Intent(this@BaseActivity, destinationActivity), callback)
    }

    fun startActivityForResult(intent: Intent, callback: ((ActivityResult) -> Unit)? = null) {
        activityLauncher.launch(intent, callback)
    }
}
