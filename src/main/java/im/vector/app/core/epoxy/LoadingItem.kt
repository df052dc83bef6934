/*
 * List item for the loading layout; loadingText sets its text, and loadingItem configures one and
 * adds it to a controller.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.ModelCollector
import im.vector.app.R

class LoadingItem : TextItem(R.layout.item_loading, R.id.loadingText) {
    fun loadingText(loadingText: String) = text(loadingText)
}

inline fun ModelCollector.loadingItem(modelInitializer: LoadingItem.() -> Unit) {
    add(LoadingItem().apply { modelInitializer() })
}
