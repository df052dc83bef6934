/*
 * Binding adapter for setupImagesPicker. It passes the list to the RecyclerView's
 * ImagePickerAdapter, and does nothing when the view has no such adapter.
 */
@file:JvmName("ImagePickerAdapterKt")

package com.android.sdk.miniapp.feature.picker

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.data.model.Image

@BindingAdapter("setupImagesPicker")
fun setupAdapter(recyclerView: RecyclerView, list: MutableList<Image>?) {
    val adapter = recyclerView.adapter as? ImagePickerAdapter
    adapter?.updateData(list)
}
