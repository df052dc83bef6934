/*
 * Shows mini apps in a RecyclerView. The "miniapps" binding adapter hands the bound list to the
 * MiniAppAdapter already attached to the view. That adapter copies the list into its own storage
 * and redraws every row. Each row is inflated from the item binding and filled by ViewHolder,
 * which also receives the tap listener.
 */
package com.android.sdk.miniapp.feature.home

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.databinding.MiniappItemMiniappBinding

/**
 * If the RecyclerView has no adapter, or one of another type, the list is dropped, so a
 * MiniAppAdapter must be attached before binding runs.
 */
@BindingAdapter("miniapps")
internal fun setupAdapter(recyclerView: RecyclerView, list: List<MiniApp>?) {
    (recyclerView.adapter as? MiniAppAdapter)?.updateData(list)
}

/**
 * The SDK home's list of mini apps; a tap hands the tapped one to the listener.
 */
internal class MiniAppAdapter(
    private val listener: ((MiniApp) -> Unit)? = null
) : RecyclerView.Adapter<ViewHolder>() {
    private val items = mutableListOf<MiniApp>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<MiniApp>?) {
        // The list is replaced, not appended to, and a null list leaves the adapter empty.
        items.clear()
        list?.let { items.addAll(it) }
        // There is no diffing here, so every visible row is rebound on each update.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MiniappItemMiniappBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position], listener)
    }

    override fun getItemCount(): Int = items.size
}
