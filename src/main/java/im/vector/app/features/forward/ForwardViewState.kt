/*
 * Mavericks state with no properties.
 */
package im.vector.app.features.forward

import com.airbnb.mvrx.MavericksState

class ForwardViewState : MavericksState
