/*
 * Shows a list of MiniApp items as image pages. Each page loads the item's imgUrl with Glide and
 * reports taps through a DiscoveryAdapter.OnItemClickListener. Rows are inflated from item_image,
 * and each holder looks up its ImageView once.
 */
package im.vector.app.features.me.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import im.vector.app.R
import im.vector.app.features.network.dto.MiniApp

class ImagePagerAdapter(private val imageUrls: List<MiniApp>, private val listener: DiscoveryAdapter.OnItemClickListener) : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {



    override fun getItemCount() = imageUrls.size

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // The list holds whole MiniApp objects, not URL strings, so the click can pass the full
        // item.
        val imageUrl = imageUrls[position]
        Glide.with(holder.imageView)
            .load(imageUrl.imgUrl)
            .into(holder.imageView)

        // The listener is set on every bind because holders are recycled, so each tap reports the
        // item at the position it was last bound to.
        holder.imageView.setOnClickListener {
            listener.onItemClick(imageUrl)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image, parent, false)
        return ImageViewHolder(view)
    }

    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)

    }
}
