/*
 * Bottom sheet that asks the user to allow a permission. Callers configure it through the chained
 * setters (title, message, drawable and allow callback) before it is shown. onSubscriber then
 * reads those fields to fill the views. Allow calls the callback with true and dismisses the
 * sheet, while cancel only dismisses it. The view model is built lazily from the declaration
 * registered in the lite Koin container.
 */
package com.android.sdk.miniapp.feature.permission

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseBottomSheetDialogFragment
import com.android.sdk.miniapp.databinding.MiniappDialogFragmentPermissionBinding
import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.liteKoin

internal class PermissionDialogFragment :
    BaseBottomSheetDialogFragment<MiniappDialogFragmentPermissionBinding, PermissionDialogViewModel>() {
    override fun getLayoutId() = R.layout.miniapp_dialog_fragment_permission
    private var accept: Boolean = false
    private var onAllow: ((Boolean) -> Unit)? = null
    private var titleResId: Int? = null
    var messageResId: Int? = null
    var drawableResId: Int? = null

    // The view model is created from the declaration registered in the lite Koin container
    private val vm: PermissionDialogViewModel by lazy {
        @Suppress("UNCHECKED_CAST")
        val declaration = liteKoin.declarations[PermissionDialogViewModel::class] as BeanDeclaration<Any>?
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            // modelClass is ignored, and the factory returns whatever the registered declaration
            // builds.
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return declaration?.declaration?.invoke() as T
            }
        }).get(PermissionDialogViewModel::class.java)
    }

    override fun getViewModel() = vm

    override fun onSubscriber() {
        super.onSubscriber()
        // A null or zero title id hides the title instead of showing empty text.
        titleResId?.takeIf { it != 0 }?.let {
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.setText(it)
        } ?: run {
            binding.tvTitle.visibility = View.GONE
        }
        // When no message id is set, the layout's own text stays in place.
        messageResId?.let {
            binding.tvMessage.setText(it)
        }
        // Visibility follows the same rule as the title: a null or 0 drawable id hides the image.
        binding.ivPermission.visibility = if ((drawableResId ?: 0) != 0) View.VISIBLE else View.GONE
        drawableResId?.let {
            binding.ivPermission.setImageDrawable(AppCompatResources.getDrawable(binding.ivPermission.context, it))
        }
        binding.btnAllow.setOnClickListener {
            onAllow?.invoke(true)
            // This variant allows dismissal even after the host's state has been saved, where a
            // plain dismiss would throw.
            dismissAllowingStateLoss()
        }
        // Cancel never calls onAllow, so the caller gets no callback at all, not even false.
        binding.btnCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Each setter returns this so calls can be chained. The values are only read in onSubscriber,
     * so they must be set before the views are bound.
     */
    fun setOnAllow(action: (Boolean) -> Unit): PermissionDialogFragment {
        this.onAllow = action
        return this
    }

    fun setTitle(@StringRes resId: Int?): PermissionDialogFragment {
        titleResId = resId
        return this
    }

    fun setMessageId(@StringRes resId: Int?): PermissionDialogFragment {
        messageResId = resId
        return this
    }

    fun setDrawableId(@DrawableRes resId: Int?): PermissionDialogFragment {
        drawableResId = resId
        return this
    }
}
