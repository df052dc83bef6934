/*
 * Fills one mini app row with its name and icon, and wires a tap on the item view to the given
 * callback.
 */
package com.android.sdk.miniapp.feature.home

import androidx.recyclerview.widget.RecyclerView

import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.databinding.MiniappItemMiniappBinding
import com.android.sdk.miniapp.extenstions.setImageUrl

internal class ViewHolder(val binding: MiniappItemMiniappBinding) : RecyclerView.ViewHolder(binding.rootView) {

    fun bindData(miniApp: MiniApp, function: ((MiniApp) -> Unit)? = null) {
        // The listener is set again on every bind, so a recycled row reports the mini app it shows
        // now. With a null callback, taps do nothing.
        binding.item.setOnClickListener {
            function?.invoke(miniApp)
        }
        binding.name.text = miniApp.name
        binding.image.setImageUrl(miniApp.icon)
    }
}
