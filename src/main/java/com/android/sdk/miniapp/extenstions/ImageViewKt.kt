/*
 * Data binding adapter that loads an image URL into an ImageView with Glide; either attribute may
 * be set alone. A null or blank URL shows the holder drawable directly. Otherwise the holder
 * serves as placeholder and error image, disk caching is off, and exceptions thrown while starting
 * the load are swallowed.
 */
@file:JvmName("ImageViewKt")

package com.android.sdk.miniapp.extenstions

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

@BindingAdapter(
    value = ["imageFromUrl", "holder"],
    requireAll = false
)
@SuppressLint("CheckResult")
fun ImageView.setImageUrl(url: String?, holder: Drawable? = null) {
    if (url.isNullOrBlank()) {
        setImageDrawable(holder)
        return
    }
    val requestOptions = RequestOptions()
    requestOptions.placeholder(holder)
    requestOptions.error(holder)
    try {
        Glide.with(context)
            .setDefaultRequestOptions(requestOptions)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .into(this)
    } catch (e: Exception) {
    }
}
