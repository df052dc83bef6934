/*
 * Exposes the current SyncState; DefaultSyncService implements it for SessionManager.
 */
package org.gallarel.android.sdk.api.session.sync

interface SyncService {
    val syncState: SyncState
}
