/*
 * Sealed sync status, either Idle or NoNetwork, so a when can be exhaustive.
 */
package org.gallarel.android.sdk.api.session.sync

sealed class SyncState {
    object Idle : SyncState()
    object NoNetwork : SyncState()
}
