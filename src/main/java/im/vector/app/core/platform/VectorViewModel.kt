/*
 * Mavericks view model base that also fixes the action and event types; subclasses process each
 * action in handle.
 */
package im.vector.app.core.platform

import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.MavericksViewModel

abstract class VectorViewModel<S : MavericksState, VA : VectorViewModelAction, VE : VectorViewEvents>(initialState: S) :
        MavericksViewModel<S>(initialState) {

    abstract fun handle(action: VA)
}
