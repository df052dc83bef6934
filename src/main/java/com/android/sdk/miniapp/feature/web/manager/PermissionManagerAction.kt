/*
 * Callbacks a permission flow uses to send a reply message to the mini app, request a location for
 * a rid, and show a dialog.
 */
package com.android.sdk.miniapp.feature.web.manager

import androidx.annotation.StringRes

import com.android.sdk.miniapp.data.model.MiniAppMessage

interface PermissionManagerAction {

    fun send(miniAppMessage: MiniAppMessage<*>)

    fun getLocation(rid: String)

    fun showDialog(
        @StringRes titleResId: Int? = null,
        @StringRes messageResId: Int? = null,
        @StringRes iconResId: Int? = null,
    )
}
