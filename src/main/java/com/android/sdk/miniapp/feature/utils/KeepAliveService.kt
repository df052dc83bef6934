/*
 * A bindable service whose onBind hands every binding client the same static Binder instance.
 */
package com.android.sdk.miniapp.feature.utils

import android.app.Service
import android.content.Intent
import android.os.Binder

class KeepAliveService : Service() {
    companion object {
        @JvmField
        val binder = Binder()
    }

    override fun onBind(intent: Intent): Binder {
        return binder
    }
}
