/*
 * Shows a paged image grid with selection state. updateData, driven by the binding adapter,
 * replaces the rows wholesale. Each bind gives the view holder the shared selection list and the
 * click listener. The view holder reports back which position to refresh. Binding the last row
 * asks for the next page.
 */
package com.android.sdk.miniapp.feature.picker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.data.model.Image
import com.android.sdk.miniapp.databinding.MiniappLayoutItemImagePickerBinding

class ImagePickerAdapter(
    private val imageSelected: List<Image>,
    private val listener: (Image) -> Boolean,
    private val loadMore: () -> Unit
) : RecyclerView.Adapter<ImagePickerViewHolder>() {

    private var items: MutableList<Image> = ArrayList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = items.size

    override fun getItemId(position: Int): Long {
        // Ids come from the path's hash, so the same path keeps its id across updates, but two
        // paths with equal hashes would share one id.
        return items[position].path.hashCode().toLong()
    }

    fun updateData(items: MutableList<Image>?) {
        // Keeps the caller's list by reference rather than copying it. Null empties the grid.
        if (items != null) this.items = items
        else this.items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImagePickerViewHolder {
        return ImagePickerViewHolder(
            MiniappLayoutItemImagePickerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ImagePickerViewHolder, position: Int) {
        holder.bindData(items[position], imageSelected, listener) {
            // A non-negative index refreshes one row, and a negative one refreshes every row.
            if (it >= 0) {
                notifyItemChanged(it)
            } else {
                notifyDataSetChanged()
            }
        }
        // This fires each time the last position is bound, including rebinds, so fetchImages can
        // be called repeatedly. An empty list binds nothing and never fires it.
        if (position < items.size - 1) return
        loadMore.invoke()
    }
}
