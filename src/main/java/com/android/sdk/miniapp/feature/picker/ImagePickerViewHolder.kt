/*
 * Shows one image cell with its 1-based place in the selection, and reports clicks so the list can
 * redraw this cell or everything.
 */
package com.android.sdk.miniapp.feature.picker

import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.databinding.MiniappLayoutItemImagePickerBinding

class ImagePickerViewHolder(val binding: MiniappLayoutItemImagePickerBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(image: Image, imageSelected: List<Image>, listener: (Image) -> Boolean, notifyChangeListener: (Int) -> Unit) {
        binding.model = image
        var indexSelected = imageSelected.indexOfFirst { image.path == it.path }
        // indexOfFirst returns -1 for an unselected path, so after the increment 0 means
        // unselected and the first pick shows 1.
        indexSelected++
        binding.indexSelected = indexSelected

        binding.root.setOnClickListener {
            if (listener.invoke(image)) {
                notifyChangeListener.invoke(adapterPosition)
            } else {
                notifyChangeListener.invoke(-1)
            }
        }
    }
}
