package im.vector.app.core.epoxy

import android.view.ViewParent
import android.widget.TextView
import com.airbnb.epoxy.ModelCollector
import im.vector.app.R

class LoadingItem : VectorEpoxyModel<LoadingItem.Holder>(R.layout.item_loading) {
    var loadingText: String? = null

    fun loadingText(loadingText: String) = apply { this.loadingText = loadingText }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = loadingText
    }

    override fun createNewHolder(parent: ViewParent) = Holder()

    override fun equals(other: Any?) = super.equals(other) && loadingText == (other as LoadingItem).loadingText

    override fun hashCode() = 31 * super.hashCode() + loadingText.hashCode()

    class Holder : VectorEpoxyHolder() {
        val textView by bind<TextView>(R.id.loadingText)
    }
}

inline fun ModelCollector.loadingItem(modelInitializer: LoadingItem.() -> Unit) {
    add(LoadingItem().apply { modelInitializer() })
}
