/*
 * Injects MeFragment's fields the first time it is attached: the active session, and a new
 * WebviewPermissionUtils. Both are given through Providers, so they are built only when asked for.
 * The injected flag makes any later attach skip injection.
 */
package im.vector.app.features.me

import android.content.Context
import androidx.viewbinding.ViewBinding
import im.vector.app.VectorApplication
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.widgets.webview.WebviewPermissionUtils
import javax.inject.Provider

/**
 * Hilt's base for MeFragment, written by hand: injects its fields once, when first attached.
 */
abstract class Hilt_MeFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (injected) return
        injected = true
        // The application must be a VectorApplication, and the subclass must be a MeFragment, or
        // the casts throw.
        val application = context.applicationContext as VectorApplication
        MeFragment_MembersInjector.create(
            Provider { application.activeSessionHolder.getActiveSession() },
            Provider { WebviewPermissionUtils() }
        ).injectMembers(this as MeFragment)
    }
}
