package im.vector.app.features.webview

import android.webkit.PermissionRequest

interface WebEventListener {

    /** A page asks for resources (camera, microphone) that the app does not hold yet. */
    fun onPermissionRequest(request: PermissionRequest)
}
