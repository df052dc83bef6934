/*
 * View helpers: a binding adapter for a boolean visibility attribute, and a fade-out that hides
 * the view when the animation ends.
 */
@file:JvmName("ViewKt")

package com.android.sdk.miniapp.extenstions

import android.view.View

import androidx.databinding.BindingAdapter

@BindingAdapter("visibility")
fun View.setVisibility(visible: Boolean) {
    // false gives GONE, so the view also gives up its space.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.fadeOutAndHideView(duration: Long = 300L) {
    animate().alpha(0f).setDuration(duration).withEndAction {
        visibility = View.GONE
    }.start()
}
