package com.android.sdk.miniapp.feature.home

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.sdk.miniapp.data.model.MiniApp

/**
 * Does nothing unless a MiniAppAdapter is already attached to the RecyclerView.
 */
@BindingAdapter("miniapps")
internal fun setupAdapter(recyclerView: RecyclerView, list: List<MiniApp>?) {
    (recyclerView.adapter as? MiniAppAdapter)?.updateData(list)
}
