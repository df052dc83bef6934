package org.gallarel.android.sdk.internal.session.sync

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject
import org.gallarel.android.sdk.api.session.sync.SyncService
import org.gallarel.android.sdk.api.session.sync.SyncState

/**
 * No sync loop runs in this build: the state only tells whether the device has a network.
 */
internal class DefaultSyncService @Inject constructor(private val context: Context) : SyncService {
    override val syncState: SyncState
        get() {
            val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
            @Suppress("DEPRECATION")
            val online = connectivityManager?.activeNetworkInfo?.isConnected == true
            return if (online) SyncState.Idle else SyncState.NoNetwork
        }
}
