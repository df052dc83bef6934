/*
 * List item that shows one text in the error-with-retry layout, plus a builder that configures one
 * and adds it to a controller.
 */
package im.vector.app.core.epoxy

import com.airbnb.epoxy.ModelCollector
import im.vector.app.R

class ErrorWithRetryItem : TextItem(R.layout.item_error_retry, R.id.itemErrorRetryText)

inline fun ModelCollector.errorWithRetryItem(modelInitializer: ErrorWithRetryItem.() -> Unit) {
    add(ErrorWithRetryItem().apply { modelInitializer() })
}
