/*
 * Declares the injectable SyncProfileTask implementation, holding the profile API, the global
 * error receiver and the session database, with no body of its own.
 */
package org.gallarel.android.sdk.internal.session.profile

import com.zhuinden.monarchy.Monarchy
import javax.inject.Inject
import org.gallarel.android.sdk.internal.di.SessionDatabase
import org.gallarel.android.sdk.internal.network.GlobalErrorReceiver

internal class DefaultSyncProfileTask @Inject constructor(
        private val profileAPI: ProfileAPI,
        private val globalErrorReceiver: GlobalErrorReceiver,
        @SessionDatabase private val monarchy: Monarchy,
) : SyncProfileTask
