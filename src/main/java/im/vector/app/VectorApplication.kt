package im.vector.app

import android.app.Application
import im.vector.app.core.di.ActiveSessionHolder
import unnamed.PrefManager

/**
 * The root of the app's object graph: creates the app's singletons once.
 */
class VectorApplication : Application() {
    val activeSessionHolder by lazy { ActiveSessionHolder(this) }

    override fun onCreate() {
        super.onCreate()
        PrefManager.init(this)
    }
}
