/*
 * Fragment base for Mavericks screens. It holds the subclass's view binding only between
 * onCreateView and onDestroyView, reaches the app-wide navigator through the application, and
 * offers click debouncing and links opened in a custom tab.
 */
package im.vector.app.core.platform

import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import im.vector.app.VectorApplication
import im.vector.app.features.navigation.Navigator

abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {
    private var _binding: VB? = null

    /**
     * Reading views outside that window throws, because the binding is null then.
     */
    protected val views: VB
        get() = _binding!!

    protected val navigator: Navigator
        get() = (requireContext().applicationContext as VectorApplication).navigator

    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = getBinding(inflater, container)
        return views.root
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment stops holding on to the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Left empty here; subclasses override it to render their state.
     */
    override fun invalidate() {
    }

    /** Clicks closer than 300 ms to the last one handled are dropped. */
    protected fun View.debouncedClicks(onClicked: () -> Unit) {
        // Each view keeps its own last time. Example: clicks at 1000, 1200 and 1350 ms run the
        // action only at 1000 and 1350, and elapsedRealtime is unaffected by wall-clock changes.
        var lastClick: Long? = null
        setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (lastClick == null || now - lastClick!! >= 300) {
                lastClick = now
                onClicked()
            }
        }
    }

    protected fun openInCustomTab(url: String) {
        CustomTabsIntent.Builder().build().launchUrl(requireContext(), Uri.parse(url))
    }
}
