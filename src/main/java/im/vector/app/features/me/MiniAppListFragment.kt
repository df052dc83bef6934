/*
 * Lists the mini apps fetched from the mini app SDK in a vertical RecyclerView and opens one when
 * it is tapped. The adapter is created with the fragment and attached to the view in onCreateView.
 * The listeners and the fetch are set up in onViewCreated. The fetch runs in the view's lifecycle
 * scope, so it is cancelled when the view is destroyed.
 */
package im.vector.app.features.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.config.AZMiniAppRepository
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import im.vector.app.features.me.adapter.MiniAppModelAdapter
import kotlinx.coroutines.launch

/**
 * The mini apps tab: the SDK's mini apps, each opened by id through AZMiniAppSDK.
 */
class MiniAppListFragment : Fragment() {

    val adapter = MiniAppModelAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@MiniAppListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks end in openMiniApp. The first takes an item and does nothing when its id
        // is null, and the second takes an id directly.
        adapter.setListener({ item -> item.id?.let { openMiniApp(it) } }, { id -> openMiniApp(id) })
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a success updates the list, with null entries dropped and a null list passed on
            // as null. A failure leaves the list as it was.
            AZMiniAppRepository.fetchMiniApps().onSuccess { adapter.updateData(it?.filterNotNull()) }
        }
    }

    /**
     * Starts the SDK's mini app action with the id packed into a bundle. It needs an attached
     * fragment, since requireContext throws otherwise.
     */
    private fun openMiniApp(id: String) {
        AZMiniAppSDK.getInstance()
            .action(Action.ACTION_MINI_APP)
            .start(requireContext(), bundle = AZPublicAppModel.idToBundle(id))
    }
}
