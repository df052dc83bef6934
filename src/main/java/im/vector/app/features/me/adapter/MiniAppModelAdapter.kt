/*
 * Lists AZPublicAppModel items in a mutable list that the adapter owns, and passes two callbacks
 * to each ViewHolder: one taking the whole item and one taking an id. Callbacks and data can be
 * replaced at any time; each change triggers a full rebind.
 */
package im.vector.app.features.me.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import im.vector.app.databinding.ItemMiniappModelBinding

class MiniAppModelAdapter(val items: MutableList<AZPublicAppModel> = mutableListOf()): RecyclerView.Adapter<ViewHolder>() {

    /**
     * Stays null until setListener runs; until then rows are bound with null callbacks, and taps
     * do nothing.
     */
    private var listener: ((item: AZPublicAppModel) -> Unit)? = null
    private var listenerWithId: ((id: String) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    fun setListener(listener: (item: AZPublicAppModel) -> Unit, listenerWithId: (id: String) -> Unit){
        this.listener = listener
        this.listenerWithId = listenerWithId
        // Rows bound earlier captured the old callbacks, so the rebind gives them the new ones.
        notifyDataSetChanged()
    }

    /**
     * A null argument leaves the current items untouched; otherwise the contents are replaced in
     * place.
     */
    fun updateData(items: List<AZPublicAppModel>?){
        items?.let {
            this.items.clear()
            this.items.addAll(it)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindData(items[position], listener, listenerWithId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemMiniappModelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

}
