/*
 * Binds one AZPublicAppModel to a row: it sets the name and icon, and wires taps on the whole row
 * and on the start button.
 */
package im.vector.app.features.me.adapter

import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.extenstions.setImageUrl
import im.vector.app.databinding.ItemMiniappModelBinding

class ViewHolder(private val binding: ItemMiniappModelBinding): RecyclerView.ViewHolder(binding.root) {

    fun bindData(miniApp: AZPublicAppModel, listener: ((item: AZPublicAppModel) -> Unit)? = null, listenerWithId: ((id: String) -> Unit)? = null){
        binding.item.setOnClickListener {
            listener?.invoke(miniApp)
        }
        binding.btnStart.setOnClickListener {
            // The start tap is ignored when the model has no id.
            miniApp.id?.let { listenerWithId?.invoke(it) }
        }
        binding.name.text = miniApp.name
        miniApp.icon?.let {
            binding.image.setImageUrl(it.replace("http://", "https://"))
        }

    }
}
