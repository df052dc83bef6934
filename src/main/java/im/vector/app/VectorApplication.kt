package im.vector.app

import android.app.Application
import com.airbnb.mvrx.Mavericks
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.resources.BuildMeta
import im.vector.app.features.VectorFeatures
import im.vector.app.features.settings.VectorPreferences
import unnamed.PrefManager

/**
 * The root of the app's object graph: creates the app's singletons once.
 */
class VectorApplication : Application() {
    val activeSessionHolder by lazy { ActiveSessionHolder(this) }
    val vectorPreferences by lazy { VectorPreferences(this) }
    val vectorFeatures: VectorFeatures by lazy { object : VectorFeatures {} }
    val buildMeta by lazy { BuildMeta() }

    override fun onCreate() {
        super.onCreate()
        PrefManager.init(this)
        Mavericks.initialize(debugMode = false)
    }
}
