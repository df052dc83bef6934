package com.android.sdk.miniapp.feature.web.manager

import androidx.annotation.StringRes

import com.android.sdk.miniapp.data.model.MiniAppMessage

interface PermissionManagerAction {

    fun send(miniAppMessage: MiniAppMessage<*>)

    fun getLocation(action: String)

    fun showDialog(
        @StringRes title: Int? = null,
        @StringRes message: Int? = null,
        @StringRes button: Int? = null,
    )
}
