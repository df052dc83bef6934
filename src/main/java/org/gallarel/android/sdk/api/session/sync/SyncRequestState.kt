/*
 * Sealed sync-request state with a single case, Idle, so a when covers it fully.
 */
package org.gallarel.android.sdk.api.session.sync

sealed interface SyncRequestState {
    object Idle : SyncRequestState
}
