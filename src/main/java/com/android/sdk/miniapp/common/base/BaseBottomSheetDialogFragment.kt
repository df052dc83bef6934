/*
 * Base for bottom sheets that inflate a data-binding layout, bind getViewModel() to the viewModel
 * variable, and can grow to nearly full screen height. onCreate calls onInitializeData;
 * onCreateView then inflates binding, sets its lifecycle owner and view model, and calls
 * onSubscriber and onObserve in that order. When fullScreen is true, onCreateDialog sets the peek
 * height, and onViewCreated resizes the sheet container after the first layout pass.
 * fullScreenHeight is computed once and shared by all of these steps.
 */
package com.android.sdk.miniapp.common.base

import android.app.Dialog
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.android.sdk.miniapp.BR
import com.android.sdk.miniapp.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base BottomSheetDialogFragment
 */
abstract class BaseBottomSheetDialogFragment<VB : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment() {
    lateinit var binding: VB
    open var fullScreen: Boolean = false

    /**
     * Screen height minus the theme's action bar size, plus the dip_16 margin. For example, 2000
     * px minus 168 px plus 48 px gives 1880 px. If actionBarSize does not resolve, typedValue.data
     * stays 0 and nothing is subtracted. The value is read through resources, so first access
     * needs an attached fragment.
     */
    val fullScreenHeight by lazy {
        val typedValue = TypedValue()
        context?.theme?.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)

        val marginInPx = resources.getDimensionPixelOffset(R.dimen.dip_16)
        return@lazy resources.displayMetrics.heightPixels -
                TypedValue.complexToDimensionPixelSize(typedValue.data, resources.displayMetrics) +
                marginInPx
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    override fun getTheme(): Int = R.style.MiniAppTheme_BottomSheetDialog

    /**
     * Screen name of this sheet, or null if it has none.
     */
    open fun getScreenName(): String? = null

    open fun onObserve() {
        getViewModel().commonError.observe(viewLifecycleOwner) {}
    }

    /**
     * Called from onCreate to initialize data.
     */
    open fun onInitializeData() {

    }

    open fun onSubscriber() {
        binding.root?.let {
            it.isFocusable = true
            // Apply max height
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.matchConstraintMaxHeight = fullScreenHeight
        }

        // Keep the sheet expanded
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so binding is not yet initialized here.
        onInitializeData()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (fullScreen) {
            (dialog as? BottomSheetDialog)?.behavior?.apply {
                // Starts the collapsed sheet at the full computed height.
                peekHeight = fullScreenHeight
            }
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding is assigned here, before onSubscriber and onObserve read it.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, getViewModel())
        onSubscriber()
        onObserve()

        // Sliding animation for the sheet
        dialog?.window?.setWindowAnimations(R.style.Animation_MiniAppTheme_BottomSheetDialog)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (fullScreen) {
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN or WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

            // Resize the sheet once it has been laid out
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removes the listener first, so the resize runs once instead of on every
                    // layout pass.
                    view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    updateHeightScreen(fullScreenHeight)
                }
            })
        }
    }

    open fun showAllowingStateLoss(fm: FragmentManager, tag: String? = null) {
        try {
            // Falls back to the class's simple name as the tag. Any exception from show, such as a
            // state-loss IllegalStateException, is swallowed and the sheet is simply not shown.
            show(fm, tag ?: javaClass.simpleName)
        } catch (_: Exception) {
        }
    }

    fun updateHeightScreen(screenHeight: Int) {
        dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            // Changes the height on the existing params, then assigns them back so the view
            // requests a new layout.
            val layoutParams = it.layoutParams?.apply { height = screenHeight }
            it.layoutParams = layoutParams
        }
    }
}
