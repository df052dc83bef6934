/*
 * Turns the list of carousel pages into Epoxy models, one per page. Each model binds its title and
 * body string resources into the item layout.
 */
package im.vector.app.features.onboarding.ftueauth

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import im.vector.app.R

/** The login splash carousel: one page per [SplashCarouselState.Item]. */
class SplashCarouselController : TypedEpoxyController<SplashCarouselState>() {
    override fun buildModels(data: SplashCarouselState) {
        // The page index is used as the model id, so ids stay stable only while the order of the
        // pages does not change.
        data.items.forEachIndexed { index, item ->
            SplashCarouselItem(item).id(index).addTo(this)
        }
    }
}

class SplashCarouselItem(private val item: SplashCarouselState.Item) : EpoxyModel<View>() {
    override fun getDefaultLayout() = R.layout.item_splash_carousel

    override fun bind(view: View) {
        view.findViewById<TextView>(R.id.carousel_item_title).setText(item.title)
        view.findViewById<TextView>(R.id.carousel_item_body).setText(item.body)
    }
}
