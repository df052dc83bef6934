/*
 * Receives messages posted from a WebView page's JavaScript, parses each JSON string into a
 * MiniAppMessage with Gson and routes it by its action field to the matching method of the
 * injected MiniAppMessageAction. Parsing, routing and the handler calls all share one try block,
 * so any exception from them is only logged.
 */
package com.android.sdk.miniapp.feature.web.javascript

import android.util.Log
import android.webkit.JavascriptInterface

import com.android.sdk.miniapp.data.model.MiniAppMessage
import com.android.sdk.miniapp.extenstions.error
import com.google.gson.Gson

class MiniAppWebAppInterface(private val action: MiniAppMessageAction) {

    companion object {

        /**
         * Distinct integer codes, one per permission kind; a caller that tells requests apart by
         * code relies on them staying unique.
         */
        const val REQUEST_CONTACTS_PERMISSION = 1

        const val REQUEST_LOCATION_PERMISSION = 2

        const val REQUEST_GALLERY_PERMISSION = 3

        const val REQUEST_CAMERA_PERMISSION = 4

        const val REQUEST_WRITE_PERMISSION = 5
    }

    @JavascriptInterface
    fun postMessage(message: String) {
        try {
            val data = Gson().fromJson(message, MiniAppMessage::class.java)
            error(message)
            // An action string not listed here matches no branch and is silently ignored; note
            // that openWebview is routed to openWebBrowser.
            when (data.action) {
                "chooseImage" -> {
                    action.chooseImage(data)
                }

                "getAccessToken" -> {
                    action.getAccessToken(data)
                }

                "getContacts" -> {
                    action.getContacts(data)
                }

                "getLocation" -> {
                    action.getLocation(data)
                }

                "scanQr" -> {
                    action.scanQr(data)
                }

                "openWebview" -> {
                    action.openWebBrowser(data)
                }

                "closeApp" -> {
                    action.closeApp(data)
                }

                "getNetworkType" -> {
                    action.getNetworkType(data)
                }

                "getSystemInfo" -> {
                    action.getSystemInfo(data)
                }

                "vibrate" -> {
                    action.vibrate(data)
                }

                "setNavigationBarColor" -> {
                    action.setNavigationBarColor(data)
                }
                "saveImageToGallery" -> {
                    action.saveImageToGallery(data)
                }
            }
        } catch (error: Exception) {
            Log.e("MiniAppWebAppInterface", error.toString())
        }

    }
}
