/*
 * One-off home detail events: call started, loading, and a call failure that carries its
 * Throwable.
 */
package im.vector.app.features.home

import im.vector.app.core.platform.VectorViewEvents

sealed class HomeDetailViewEvents : VectorViewEvents {
    object CallStarted : HomeDetailViewEvents()
    object Loading : HomeDetailViewEvents()
    data class FailToCall(val failure: Throwable) : HomeDetailViewEvents()

}
