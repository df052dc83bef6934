package org.gallarel.android.sdk.internal.auth

import org.gallarel.android.sdk.api.auth.data.SessionParams

/**
 * Keeps the params of the signed-in session across launches.
 */
interface SessionParamsStore {
    fun getLast(): SessionParams?

    fun save(sessionParams: SessionParams)
}
