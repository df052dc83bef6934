package im.vector.app.core.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.webkit.PermissionRequest
import androidx.core.content.ContextCompat

/**
 * Tells whether the app already holds the Android permissions behind every resource a page asks for.
 */
class CheckWebViewPermissionsUseCase {

    fun execute(activity: Activity, request: PermissionRequest): Boolean {
        return request.resources.all { resource ->
            when (resource) {
                PermissionRequest.RESOURCE_VIDEO_CAPTURE -> activity.isGranted(Manifest.permission.CAMERA)
                PermissionRequest.RESOURCE_AUDIO_CAPTURE -> activity.isGranted(Manifest.permission.RECORD_AUDIO)
                else -> false
            }
        }
    }

    private fun Activity.isGranted(permission: String) =
        ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}
