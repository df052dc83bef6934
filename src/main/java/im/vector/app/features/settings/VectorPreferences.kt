package im.vector.app.features.settings

import android.content.Context
import javax.inject.Inject

class VectorPreferences @Inject constructor(context: Context) {
    private val defaultPrefs = context.getSharedPreferences("vector_preferences", Context.MODE_PRIVATE)

    /** Direct rooms are first made on this device only, and on the server when needed. */
    fun isDeferredDmEnabled(): Boolean = defaultPrefs.getBoolean(SETTINGS_DEFERRED_DM_KEY, false)

    companion object {
        const val SETTINGS_DEFERRED_DM_KEY = "SETTINGS_DEFERRED_DM_KEY"
    }
}
