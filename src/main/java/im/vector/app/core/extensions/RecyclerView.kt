/*
 * Sets a RecyclerView up as a vertical list fed by an Epoxy controller's adapter, with a fixed
 * size unless told otherwise.
 */
package im.vector.app.core.extensions

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyController

fun RecyclerView.configureWith(epoxyController: EpoxyController, hasFixedSize: Boolean = true) {
    layoutManager = LinearLayoutManager(context)
    setHasFixedSize(hasFixedSize)
    adapter = epoxyController.adapter
}
