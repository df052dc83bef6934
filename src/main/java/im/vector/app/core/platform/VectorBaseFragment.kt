package im.vector.app.core.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.MavericksView
import im.vector.app.VectorApplication
import im.vector.app.features.navigation.Navigator

abstract class VectorBaseFragment<VB : ViewBinding> : Fragment(), MavericksView {
    private var _binding: VB? = null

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
        _binding = null
        super.onDestroyView()
    }

    override fun invalidate() {
    }
}
