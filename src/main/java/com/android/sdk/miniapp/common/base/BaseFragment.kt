/*
 * Base fragment that inflates a data-binding layout, binds the view model to it, and wraps the
 * fragment's NavController in navigation helpers. onInitializeData runs once in onCreate. Each
 * onCreateView then inflates the binding and calls onSubscriber before onObserve, so subclass
 * overrides run in that order. Navigation results travel through back stack entries' saved state:
 * setNavigationResult writes to the previous entry and getNavigationResult reads the current one
 * under the same key.
 */
package com.android.sdk.miniapp.common.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.android.sdk.miniapp.BR
import com.android.sdk.miniapp.extenstions.hideKeyboard
import com.android.sdk.miniapp.extenstions.runDelay
import com.android.sdk.miniapp.extenstions.setLightStatusBar

abstract class BaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    @Suppress("MemberVisibilityCanBePrivate")
    lateinit var binding: VB
    abstract val viewModel: VM
    abstract val layoutId: Int
    var lightStatusBar = true
    val navController by lazy {
        findNavController()
    }

    fun bindingIsInitialized(): Boolean {
        // Lets callers check before reading binding, which throws until onCreateView has assigned
        // it.
        return this::binding.isInitialized
    }

    fun <T> getNavigationResult(key: String = "result") = try {
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<T>(key)
    } catch (ex: Exception) {
        null
    }

    open fun getStatusBarHeight(ctx: Context = requireContext()): Int {
        val resourceId: Int = ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
        // A missing platform dimen yields 0, so hasPaddingStatusBar then applies no top padding.
        return if (resourceId > 0) ctx.resources.getDimensionPixelSize(resourceId) else 0
    }

    open fun hasPaddingStatusBar(isPadding: Boolean = true) {
        context?.run {
            binding.root.setPadding(0, if (isPadding) getStatusBarHeight(this) else 0, 0, 0)
        }
    }

    @Suppress("unused")
    fun navigate(directions: NavDirections) {
        // Returns quietly when the current destination lacks the action, rather than letting
        // navigate throw.
        if (navController.currentDestination?.getAction(directions.actionId) == null) return
        navController.navigate(directions)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInitializeData()
    }

    open fun onInitializeData() {}
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(BR.viewModel, viewModel)
        // The hooks run after binding is assigned, so overrides can use binding and viewModel.
        onSubscriber()
        onObserve()
        return binding.root
    }

    open fun onObserve() {
        viewModel.commonError.observe(viewLifecycleOwner) {
        }
    }

    open fun onSubscriber() {

    }

    override fun onResume() {
        super.onResume()
        runDelay {
            activity?.setLightStatusBar(lightStatusBar)
        }
    }

    open fun popBackStack() {
        hideKeyboard(0)
        try {
            // popBackStack returns false when nothing is left to pop, so the activity is finished;
            // the catch also finishes it if no NavController is found.
            if(!navController.popBackStack()) activity?.finish()
        } catch (e: Exception) {
            activity?.finish()
        }
    }

    fun <T> setNavigationResult(result: T, key: String = "result") {
        try {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
        } catch (ex: Exception) {
        }
    }
}
