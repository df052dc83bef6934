/*
 * Activity base that, after super.onCreate, asks the subclass for a view binding, keeps it as
 * views and sets its root as the content view.
 */
package im.vector.app.core.platform

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding

abstract class VectorBaseActivity<VB : ViewBinding> : AppCompatActivity() {
    protected lateinit var views: VB

    abstract fun getBinding(): VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = getBinding()
        setContentView(views.root)
    }
}
