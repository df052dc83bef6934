package im.vector.app.core.utils

import android.app.Activity
import android.webkit.PermissionRequest
import com.android.sdk.miniapp.extenstions.hasPermissions
import im.vector.app.features.widgets.webview.androidPermissionOf

/**
 * Tells whether the app already holds the Android permissions behind every resource a page asks for.
 */
class CheckWebViewPermissionsUseCase {

    fun execute(activity: Activity, request: PermissionRequest): Boolean {
        return request.resources.all { resource -> androidPermissionOf(resource)?.let { activity.hasPermissions(it) } == true }
    }
}
