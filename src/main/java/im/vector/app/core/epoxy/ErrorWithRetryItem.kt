package im.vector.app.core.epoxy

import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.ModelCollector
import im.vector.app.R

class ErrorWithRetryItem : VectorEpoxyModel<ErrorWithRetryItem.Holder>(R.layout.item_error_retry) {
    var text: String? = null

    fun text(text: String) = apply { this.text = text }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun equals(other: Any?) = super.equals(other) && text == (other as ErrorWithRetryItem).text

    override fun hashCode() = 31 * super.hashCode() + text.hashCode()

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.itemErrorRetryText)
    }
}

inline fun ModelCollector.errorWithRetryItem(modelInitializer: ErrorWithRetryItem.() -> Unit) {
    add(ErrorWithRetryItem().apply { modelInitializer() })
}
