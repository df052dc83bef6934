/*
 * Epoxy model that renders one group of contacts as a header text plus a nested list. On bind it
 * writes groupName into the header and gives the nested RecyclerView a new ContactGroupAdapter
 * built from avatarRenderer, listContact and callback, then adds a divider decoration drawn from
 * the model's own context attribute. The Holder looks up both views by id. Every attribute is
 * lateinit, so each must be set on the model before bind runs, or reading it throws.
 */
package im.vector.app.features.contact.fragment

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import im.vector.app.R
import im.vector.app.core.epoxy.VectorEpoxyHolder
import im.vector.app.core.epoxy.VectorEpoxyModel
import im.vector.app.features.contact.adapter.ContactGroupAdapter
import im.vector.app.features.contact.adapter.DividerItemDecorator
import im.vector.app.features.home.AvatarRenderer
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

@EpoxyModelClass
abstract class ContactGroupItem :
    VectorEpoxyModel<ContactGroupItem.Holder>(R.layout.item_contact_group) {

    @EpoxyAttribute
    lateinit var groupName: String

    @EpoxyAttribute
    lateinit var listContact: List<ContactResponse>

    @EpoxyAttribute
    lateinit var context: Context

    @EpoxyAttribute
    lateinit var avatarRenderer: AvatarRenderer

    @EpoxyAttribute
    lateinit var callback: ContactListController.Callback

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.groupName.text = groupName
        holder.rcvContactGroup.apply {
            // A new adapter is built on each bind, so the nested list shows whatever listContact
            // this model holds at that moment.
            adapter = ContactGroupAdapter(
                    avatarRenderer,
                    listContact,
                    callback
            )
            // The divider drawable is loaded through the context attribute rather than the view's,
            // and the `!!` throws if that lookup yields null.
            addItemDecoration(DividerItemDecorator(ContextCompat.getDrawable(this@ContactGroupItem.context, R.drawable.divider_horizontal)!!))
        }
    }

    class Holder : VectorEpoxyHolder() {
        val groupName by bind<TextView>(R.id.tv_group_name)
        val rcvContactGroup by bind<RecyclerView>(R.id.rcv_contact_group)
    }
}
