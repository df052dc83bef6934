/*
 * Builds the carousel state, which always has the same three pages made from string resources.
 */
package im.vector.app.features.onboarding.ftueauth

import im.vector.app.R

/** The pages of the login splash carousel. */
class SplashCarouselStateFactory {
    fun create() = SplashCarouselState(
            listOf(
                    SplashCarouselState.Item(R.string.ftue_auth_carousel_1_title, R.string.ftue_auth_carousel_1_body),
                    SplashCarouselState.Item(R.string.ftue_auth_carousel_2_title, R.string.ftue_auth_carousel_2_body),
                    SplashCarouselState.Item(R.string.ftue_auth_carousel_3_title, R.string.ftue_auth_carousel_3_body),
            )
    )
}

data class SplashCarouselState(val items: List<Item>) {
    /**
     * Both fields are string resource ids, which the carousel item passes to TextView.setText.
     */
    data class Item(val title: Int, val body: Int)
}
