/*
 * List item for the no-result layout, with a builder that configures one and adds it to a
 * controller.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.ModelCollector
import im.vector.app.R

class NoResultItem : TextItem(R.layout.item_no_result, R.id.itemNoResultText)

inline fun ModelCollector.noResultItem(modelInitializer: NoResultItem.() -> Unit) {
    add(NoResultItem().apply { modelInitializer() })
}
