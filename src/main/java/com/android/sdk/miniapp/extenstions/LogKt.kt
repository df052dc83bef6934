@file:JvmName("LogKt")

package com.android.sdk.miniapp.extenstions

import android.util.Log

/**
 * Logs the message as an error under the caller's class name.
 */
@JvmName("logError")
fun Any.error(message: String) {
    error(this, message)
}

fun error(source: Any, message: String) {
    Log.e(source.javaClass.simpleName, message)
}
