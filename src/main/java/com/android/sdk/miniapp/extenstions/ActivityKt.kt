/*
 * Gathers Activity helpers for passing results, hiding the keyboard, delayed runs and status bar
 * styling. setResultData stores a Parcelable or Serializable under a key that defaults to
 * RESULT_DATA. getDataResult reads it back by trying the Serializable extra and then the
 * Parcelable one, and resultOK checks for RESULT_OK. runDelay posts to the shared kHandler, and
 * the window helpers edit decorView system UI flags by OR-ing in bits or masking them out.
 */
@file:JvmName("ActivityKt")

package com.android.sdk.miniapp.extenstions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.annotation.ColorInt

import java.io.Serializable

inline fun <reified T> getDataResult(result: ActivityResult?, key: String = RESULT_DATA): T? {
    return result?.data?.getSerializableExtra(key) as? T
        ?: result?.data?.getParcelableExtra<Parcelable>(key) as? T
}

fun Activity.getStatusBarHeight(): Int {
    // getIdentifier returns 0 when the platform has no status_bar_height dimension, so the height
    // then falls back to 0.
    val resourceId = this.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) {
        this.resources.getDimensionPixelSize(resourceId)
    } else {
        0
    }
}

fun Activity.hideKeyboard(){
    this.currentFocus?.let {
        val inputMethodManager=getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun resultOK(result: ActivityResult?): Boolean {
    return result != null && result.resultCode == Activity.RESULT_OK
}

fun runDelay(delay: Long = 300L, handle: () -> Unit) {
    kHandler.postDelayed({ handle() }, delay)
}

fun Activity.setFullScreen() {
    // Without a window or decor view, it starts from the fullscreen and layout-stable flags. It
    // then lays out behind the status bar and clears hide-navigation, so the navigation bar stays
    // shown.
    var uiVisibility = window?.decorView?.systemUiVisibility
        ?: (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
    uiVisibility = uiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    uiVisibility = uiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv()
    // The light status bar flag needs API 23 (M), so older versions get a gray status bar instead
    // of a transparent one.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        uiVisibility = uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window?.statusBarColor = Color.TRANSPARENT
    } else {
        window?.statusBarColor = Color.GRAY
    }

    window?.decorView?.systemUiVisibility = uiVisibility
}

fun Activity.setLightStatusBar(visible: Boolean) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return
    window?.let {
        var uiVisibility = it.decorView.systemUiVisibility
        uiVisibility = if (visible) {
            uiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            uiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        it.decorView.systemUiVisibility = uiVisibility
    }
}

fun <T> Activity.setResultData(
    data: T,
    key: String = RESULT_DATA,
    resultCode: Int = Activity.RESULT_OK,
) {
    val intent = Intent()
    // Values of any other type add no extra, but the result is still set with the empty intent.
    when (data) {
        is Parcelable -> intent.putExtra(key, data)
        is Serializable -> intent.putExtra(key, data)
    }
    setResult(resultCode, intent)
}

fun Activity.setStatusBarColor(@ColorInt color: Int) {
    // Applies only from API 26 (O); on older versions the call changes nothing.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }
}

const val RESULT_DATA = "activity.intent.data"
/**
 * Created on first use and bound to the looper of the thread that first touches it, or to the main
 * looper when that thread has none. Every later runDelay posts to that same looper.
 */
val kHandler by lazy {
    Handler(if (Looper.myLooper() != null) Looper.myLooper()!! else Looper.getMainLooper())
}
