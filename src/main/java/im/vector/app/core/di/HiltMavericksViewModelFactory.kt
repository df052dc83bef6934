/*
 * Builds Mavericks view models by looking up, in the application's viewModelFactories map, the
 * assisted factory registered for the requested view model class and passing it the state
 * Mavericks supplies.
 */
package im.vector.app.core.di

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel
import com.airbnb.mvrx.MavericksViewModelFactory
import com.airbnb.mvrx.ViewModelContext
import im.vector.app.VectorApplication

/**
 * Makes [viewModelClass] through the assisted factory the app's object graph holds for it.
 */
class HiltMavericksViewModelFactory<VM : MavericksViewModel<S>, S : MavericksState>(
        private val viewModelClass: Class<out MavericksViewModel<S>>
) : MavericksViewModelFactory<VM, S> {

    override fun create(viewModelContext: ViewModelContext, state: S): VM {
        val application = viewModelContext.activity.applicationContext as VectorApplication
        // The map entry is cast without a check, so a missing entry fails at this cast and a
        // mismatched one fails only when the view model is used.
        @Suppress("UNCHECKED_CAST")
        val factory = application.viewModelFactories[viewModelClass] as MavericksAssistedViewModelFactory<VM, S>
        return factory.create(state)
    }

    override fun initialState(viewModelContext: ViewModelContext): S? = null
}
