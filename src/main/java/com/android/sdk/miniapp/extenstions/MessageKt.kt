/*
 * Builds the messages the native side returns to a mini app's page, and sends them. A request
 * MiniAppMessage becomes a response that keeps its rid and action, carries a status of success or
 * error, and may carry a typed payload. Other builders start from a bare rid or create events.
 * sendMessage delivers an already serialized message by calling window.postMessage in the WebView.
 */
@file:JvmName("MessageKt")

package com.android.sdk.miniapp.extenstions

import android.content.Context
import android.os.Build
import android.webkit.WebView

import com.android.sdk.miniapp.config.AZMiniAppManager
import com.android.sdk.miniapp.data.model.MiniAppMessage
import com.android.sdk.miniapp.data.model.MiniAppMessageDataAccessToken
import com.android.sdk.miniapp.data.model.MiniAppMessageDataError
import com.android.sdk.miniapp.data.model.MiniAppMessageDataNetworkType
import com.android.sdk.miniapp.data.model.MiniAppMessageDataScanQr
import com.android.sdk.miniapp.data.model.MiniAppMessageDataSystemInfo

import java.util.Locale

const val MESSAGE_TYPE_RESPONSE = "response"
const val MESSAGE_TYPE_EVENT = "event"
const val MESSAGE_STATUS_SUCCESS = "success"
const val MESSAGE_STATUS_ERROR = "error"
const val EVENT_ROUTE_PARAMS_CHANGED = "routeParamsChanged"

/**
 * Hands the JSON to the page's message listeners.
 */
fun WebView.sendMessage(json: String) {
    // json is inserted as a JavaScript expression, so it must be a valid literal such as object
    // text. The "*" target origin posts to the page whatever its origin, and evaluateJavascript
    // must be called on the UI thread.
    evaluateJavascript("window.postMessage($json, \"*\");", null)
}

/**
 * Copying rid and action lets the page match each response to the request it answers.
 */
private fun <T> MiniAppMessage<*>.response(status: String, data: T? = null, error: String? = null) =
    MiniAppMessage(rid = rid, action = action, type = MESSAGE_TYPE_RESPONSE, status = status, error = error, data = data)

fun MiniAppMessage<*>.toMessageSuccess(): MiniAppMessage<*> = response<Any>(MESSAGE_STATUS_SUCCESS)

/**
 * The error field is set to the status word itself.
 */
fun MiniAppMessage<*>.toMessageError(): MiniAppMessage<*> = response<Any>(MESSAGE_STATUS_ERROR, error = MESSAGE_STATUS_ERROR)

/**
 * For cases where only the request id is known; no action is set.
 */
fun String.toMessageError(): MiniAppMessage<*> =
    MiniAppMessage<Any>(rid = this, type = MESSAGE_TYPE_RESPONSE, status = MESSAGE_STATUS_ERROR, error = MESSAGE_STATUS_ERROR)

/**
 * A denial carries ERROR_PERMISSION_DENIED twice: as the error text and inside data.
 */
fun String.toPermissionMessage(granted: Boolean): MiniAppMessage<*> = if (granted) {
    MiniAppMessage<Any>(rid = this, type = MESSAGE_TYPE_RESPONSE, status = MESSAGE_STATUS_SUCCESS)
} else {
    MiniAppMessage(
        rid = this,
        type = MESSAGE_TYPE_RESPONSE,
        status = MESSAGE_STATUS_ERROR,
        error = MiniAppMessageDataError.ERROR_PERMISSION_DENIED,
        data = MiniAppMessageDataError(MiniAppMessageDataError.ERROR_PERMISSION_DENIED)
    )
}

/**
 * Either value may be null and is passed through as it is.
 */
fun MiniAppMessage<*>.toMessageAccessToken(accessToken: String?, clientId: String?): Any =
    response(MESSAGE_STATUS_SUCCESS, MiniAppMessageDataAccessToken(accessToken = accessToken, clientId = clientId))

fun MiniAppMessage<*>.toMessageNetworkType(networkType: String?): Any =
    response(MESSAGE_STATUS_SUCCESS, MiniAppMessageDataNetworkType(networkType = networkType))

fun MiniAppMessage<*>.toMessageScanQr(result: String): Any =
    response(MESSAGE_STATUS_SUCCESS, MiniAppMessageDataScanQr(value = result))

fun MiniAppMessage<*>.toMessageSystemInfo(context: Context): Any {
    val language = if (AZMiniAppManager.isInitialize()) AZMiniAppManager.getInstance().config.language.name.lowercase(Locale.ROOT) else null
    return response(
        MESSAGE_STATUS_SUCCESS,
        MiniAppMessageDataSystemInfo(
            superApp = context.packageName,
            nativeSdkVersion = Build.VERSION.SDK_INT.toString(),
            language = Locale.getDefault().language,
            appLanguage = language
        )
    )
}

/**
 * The event the page gets when a custom tab hands a link back to the app.
 */
fun String.toEventRouteParamsChangedMessage(): Any =
    MiniAppMessage(type = MESSAGE_TYPE_EVENT, eventName = EVENT_ROUTE_PARAMS_CHANGED, data = mapOf("url" to this))
