/*
 * Base for single-text list items: each subclass fixes a layout and its TextView id, and bind
 * copies text into that view. equals and hashCode include the text, so Epoxy rebinds a row when
 * only its text changes.
 */
package im.vector.app.core.epoxy

import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

/**
 * An item that shows one text, in the TextView [textViewId] of its layout.
 */
abstract class TextItem(
        @LayoutRes layoutId: Int,
        @IdRes private val textViewId: Int
) : VectorEpoxyModel<TextItem.Holder>(layoutId) {
    var text: String? = null

    fun text(text: String) = apply { this.text = text }

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.textView.text = text
    }

    override fun createNewHolder(parent: ViewParent) = Holder(textViewId)

    override fun equals(other: Any?) = super.equals(other) && text == (other as TextItem).text

    /**
     * A null text hashes to zero through Kotlin's nullable hashCode.
     */
    override fun hashCode() = 31 * super.hashCode() + text.hashCode()

    class Holder(textViewId: Int) : VectorEpoxyHolder() {
        val textView by bind<TextView>(textViewId)
    }
}
