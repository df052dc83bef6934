/*
 * Shows a bottom sheet with a mini app's icon, name and URL, read from the MiniApp that
 * newInstance stores in the fragment arguments. Tapping the URL copies it to the clipboard. The
 * view binding exists only between onCreateView and onDestroyView.
 */
package com.android.sdk.miniapp.feature.web.menu

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.databinding.MiniappFragmentMiniAppBottomSheetBinding
import com.android.sdk.miniapp.extenstions.copyTextToClipboard
import com.android.sdk.miniapp.extenstions.setImageUrl
import com.android.sdk.miniapp.feature.web.MiniAppFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

@Suppress("DEPRECATION")
class MiniAppMiniAppBottomSheetFragment : BottomSheetDialogFragment() {

    companion object {
        /**
         * Creating the fragment without this leaves arguments null, so the header fields get null
         * and tapping the URL does nothing.
         */
        fun newInstance(miniApp: MiniApp): MiniAppMiniAppBottomSheetFragment {
            val fragment = MiniAppMiniAppBottomSheetFragment()
            val bundle = Bundle()
            bundle.putParcelable(MiniAppFragment.ARG_ITEM_MINI_APP, miniApp)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getTheme(): Int {
        return R.style.MiniAppTheme_BottomSheetDialog
    }

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if used
     * outside that window.
     */
    private var _binding: MiniappFragmentMiniAppBottomSheetBinding? = null

    private val binding: MiniappFragmentMiniAppBottomSheetBinding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MiniappFragmentMiniAppBottomSheetBinding.inflate(inflater, container, false)
        // API 33 and later use the typed overload; older versions use the untyped one with a safe
        // cast, so a value of another type gives null instead of a crash.
        val miniApp: MiniApp? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                MiniAppFragment.ARG_ITEM_MINI_APP,
                MiniApp::class.java
            )
        } else {
            /**
             * Deprecated in API 33
             */
            arguments?.getParcelable(MiniAppFragment.ARG_ITEM_MINI_APP) as? MiniApp
        }
        binding.image.setImageUrl(miniApp?.icon)
        binding.name.text = miniApp?.name
        binding.url.text = miniApp?.url

        binding.url.setOnClickListener {
            // Re-reads the arguments at click time rather than reusing the value read above.
            val data: MiniApp? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    MiniAppFragment.ARG_ITEM_MINI_APP,
                    MiniApp::class.java
                )
            } else {
                /**
                 * Deprecated in API 33
                 */
                arguments?.getParcelable(MiniAppFragment.ARG_ITEM_MINI_APP) as? MiniApp
            }
            // Copies only when both the MiniApp and its url are non-null.
            data?.url?.let { url ->
                requireContext().copyTextToClipboard(url)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view tree is not held while the fragment instance
        // lives on.
        _binding = null
    }

    fun showAllowingStateLoss(fm: FragmentManager, tag: String? = null) {
        val fragmentTag = tag ?: "MiniAppMiniAppBottomSheetFragment"
        // Exceptions from show, such as the fragment manager refusing a commit after state is
        // saved, are caught and dropped, so the sheet just does not appear.
        return try {
            show(fm, fragmentTag)
        } catch (error: Exception) {
            // eat the error :'(
        }
    }

}
