/*
 * Holder that keeps the row's root view from bindView and gives subclasses findViewById delegates
 * that search it again on each read, so reading before bindView throws.
 */
package im.vector.app.core.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

open class VectorEpoxyHolder : EpoxyHolder() {
    lateinit var view: View

    override fun bindView(itemView: View) {
        view = itemView
    }

    protected fun <V : View> bind(id: Int): ReadOnlyProperty<VectorEpoxyHolder, V> =
            ReadOnlyProperty { holder, _ -> holder.view.findViewById(id) }
}
