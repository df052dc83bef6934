package im.vector.app

import android.app.Application
import unnamed.PrefManager

class VectorApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        PrefManager.init(this)
    }
}
