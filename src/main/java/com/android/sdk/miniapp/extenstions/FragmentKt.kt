/*
 * hideKeyboard returns quietly unless the fragment is attached and has both a context and a view
 * window token. runMain launches the block on the main dispatcher in lifecycleScope, so it is
 * cancelled once the fragment's lifecycle is destroyed.
 */
@file:JvmName("FragmentKt")

package com.android.sdk.miniapp.extenstions

import android.content.Context
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun Fragment.hideKeyboard(flag: Int = InputMethodManager.HIDE_IMPLICIT_ONLY) {
    if (!isAdded) return
    val ctx = context ?: return
    val token = view?.windowToken ?: return
    val inputMethodManager =
        ctx.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(token, flag)
}


fun Fragment.runMain(func: () -> Unit) {
    lifecycleScope.launch(Dispatchers.Main) {
        func()
    }
}
