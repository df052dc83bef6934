/*
 * Contacts tab: it inflates its layout, gives its pager the contact pages and sends each edit of
 * the search box to the list page's filter. While its view exists, the fragment is also reachable
 * through the static instance. Callers without a reference can use it, for example to replace
 * contactResponses.
 */
package im.vector.app.features.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import im.vector.app.R
import im.vector.app.features.contact.adapter.ContentContactPagerAdapter
import im.vector.app.features.contact.fragment.ContactListFragment
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse

/** The contacts tab: a search box above the pages of [ContentContactPagerAdapter]. */
class ContactFragment : Fragment() {
    /** The contacts the list shows now, all groups in one list. */
    var contactResponses: List<ContactResponse> = emptyList()
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here rather than in onCreate, so instance stays null until the view exists.
        mInstance = this
        view.findViewById<ViewPager2>(R.id.vp_contact).adapter = ContentContactPagerAdapter(requireActivity())
        view.findViewById<EditText>(R.id.edt_search_contact).doAfterTextChanged {
            // A null Editable is sent as an empty filter.
            ContactListFragment.instance.handleFilter(it?.toString().orEmpty())
        }
    }

    /**
     * The public way to replace the list, since the property's setter is private.
     */
    fun setContactResponses(list: List<ContactResponse>) {
        contactResponses = list
    }

    override fun onDestroyView() {
        // Compared with this so that an older fragment's teardown does not erase a newer
        // fragment's registration.
        if (mInstance === this) mInstance = null
        super.onDestroyView()
    }

    companion object {
        private var mInstance: ContactFragment? = null

        val instance: ContactFragment?
            get() = mInstance
    }
}
