/*
 * Reads the Android entry of the active session's app-version settings and passes its minimum
 * version to showForceUpdate. If the installed version code falls strictly between the minimum and
 * the current version, it shows a non-cancelable dialog whose Update button opens this package's
 * store page.
 */
package im.vector.app.features.home

import android.content.Intent
import android.net.Uri
import android.util.Log

import com.google.android.material.dialog.MaterialAlertDialogBuilder

internal suspend fun HomeActivity.checkUpdate(verCode: Int) {
    runCatching {
        val settings = activeSessionHolder.safeActiveSession?.settingService()?.getSettings()
        Log.e("anth", "checkUpdate: $settings")
        // first() throws when no entry has type "android", and runCatching swallows that, so no
        // dialog appears.
        appVersion = settings?.appVersion?.filter { it.type == "android" }?.first()
        appVersion?.let {
            val minVer = it.minimumVersion
            val maxVer = it.currentVersion
            showForceUpdate(minVer)
            // Optional update: installed build is above the minimum but below the current release
            if (verCode > minVer && verCode < maxVer) {
                // Both bounds are exclusive: with a minimum of 3 and a current version of 7, code
                // 5 shows the dialog, while 3 or 7 do not.
                MaterialAlertDialogBuilder(this)
                    .setTitle("Update")
                    .setCancelable(false)
                    .setMessage("There is a new version available. Do you want to update?")
                    .setPositiveButton("Update") { _,
                        _,
                        ->
                        openStorePage()
                    }
                    .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
                    .show()
            }
        }
    }
}

/** Opens the app's page in the store. */
internal fun HomeActivity.openStorePage() {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
}
