/*
 * Base for ContactListFragment that fills its dependencies on first attach. It supplies a list
 * controller built from the application's string provider, avatar renderer, error formatter and
 * the attaching context, plus that same avatar renderer.
 */
package im.vector.app.features.contact.fragment

import android.content.Context
import androidx.viewbinding.ViewBinding
import im.vector.app.VectorApplication
import im.vector.app.core.platform.VectorBaseFragment

/**
 * Stands in for Hilt's generated base: injects [ContactListFragment] from the app's object graph.
 */
abstract class Hilt_ContactListFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A fragment can attach more than once; the flag limits injection to the first attach.
        if (!injected) {
            injected = true
            val application = context.applicationContext as VectorApplication
            // Only ContactListFragment may extend this class; any other subclass throws here.
            val instance = this as ContactListFragment
            ContactListFragment_MembersInjector.injectController(
                    instance,
                    ContactListController_Factory.newInstance(application.stringProvider, application.avatarRenderer, application.errorFormatter, context)
            )
            ContactListFragment_MembersInjector.injectAvatarRenderer(instance, application.avatarRenderer)
        }
    }
}
