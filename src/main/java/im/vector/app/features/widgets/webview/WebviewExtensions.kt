/*
 * Sets up a WebView for widget pages. It turns on JavaScript and DOM storage, lets media play
 * without a tap, and decides how a page's permission requests are answered.
 */
package im.vector.app.features.widgets.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebView
import im.vector.app.core.utils.CheckWebViewPermissionsUseCase
import im.vector.app.features.webview.WebEventListener

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setupForWidget(
    activity: Activity,
    checkWebViewPermissionsUseCase: CheckWebViewPermissionsUseCase,
    eventListener: WebEventListener,
) {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
    settings.mediaPlaybackRequiresUserGesture = false
    webChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // When the use case allows the request, every resource the page asked for is granted
            // at once. Otherwise the listener receives the request and has to answer it.
            if (checkWebViewPermissionsUseCase.execute(activity, request)) {
                request.grant(request.resources)
            } else {
                eventListener.onPermissionRequest(request)
            }
        }
    }
}
