/*
 * Maps a page's camera and microphone requests to Android permissions and answers the page either
 * at once or after the system prompt. A call to promptForPermissions that launches the prompt must
 * be followed by onPermissionResult with the launcher's result. The pendingRequest field links the
 * two calls and holds one request at a time, so a newer prompt replaces an older one that was
 * never answered.
 */
package im.vector.app.features.widgets.webview

import android.Manifest
import android.content.Context
import android.webkit.PermissionRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.android.sdk.miniapp.extenstions.hasPermissions
import javax.inject.Inject

/**
 * Asks the Android permissions behind a page's camera / microphone request, then grants the page what was allowed.
 */
class WebviewPermissionUtils @Inject constructor() {

    private var pendingRequest: PermissionRequest? = null

    @Suppress("UNUSED_PARAMETER")
    fun promptForPermissions(
        @StringRes titleResId: Int,
        request: PermissionRequest,
        context: Context,
        activity: FragmentActivity,
        permissionResultLauncher: ActivityResultLauncher<Array<String>>,
        isRequestWebCamFirst: Boolean,
    ) {
        // Resources with no Android permission are dropped. When isRequestWebCamFirst is true the
        // camera comes first, and when it is false the microphone does. Example: audio and video
        // with true gives CAMERA, then RECORD_AUDIO.
        val permissions = request.resources.mapNotNull { androidPermissionOf(it) }
            .sortedBy { if (isRequestWebCamFirst == (it == Manifest.permission.CAMERA)) 0 else 1 }
        // None of the requested resources maps to a permission, so the page is denied.
        if (permissions.isEmpty()) {
            request.deny()
            return
        }
        if (context.hasPermissions(*permissions.toTypedArray())) {
            // All the permissions are already held, so the page gets every mappable resource at
            // once; resources with no mapping are left out of the grant.
            request.grant(request.resources.filter { androidPermissionOf(it) != null }.toTypedArray())
            return
        }
        pendingRequest = request
        permissionResultLauncher.launch(permissions.toTypedArray())
    }

    fun onPermissionResult(result: Map<String, Boolean>) {
        // A result with no pending request is ignored. The field is cleared first, so a second
        // result for the same prompt does nothing.
        val request = pendingRequest ?: return
        pendingRequest = null
        // Keeps each resource whose permission came back true. Example: video and audio were asked
        // for, CAMERA came back true and RECORD_AUDIO false, so only video is granted.
        val granted = request.resources.filter { resource ->
            androidPermissionOf(resource)?.let { result[it] == true } == true
        }
        if (granted.isEmpty()) {
            request.deny()
        } else {
            request.grant(granted.toTypedArray())
        }
    }
}

/** The Android permission behind a page's [resource] request, or null when none is. */
fun androidPermissionOf(resource: String): String? = when (resource) {
    PermissionRequest.RESOURCE_VIDEO_CAPTURE -> Manifest.permission.CAMERA
    PermissionRequest.RESOURCE_AUDIO_CAPTURE -> Manifest.permission.RECORD_AUDIO
    else -> null
}
