/*
 * Robolectric tests of the discovery tab in MeFragment, driven through HomeScreen against what
 * LocalServer returns: four titled sections and one banner page. They cover opening mini apps in
 * the page's web view with the token and language for internal URLs, the delayed search filter, a
 * failing server, a recreated view, the see-all detail fragment and the bundle HomeActivity passes
 * in to open a category or a mini app.
 */
package im.vector.app.features.me

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import im.vector.app.R
import localserver.DiscoveryRoutes
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.PrefManager

/** The discovery tab, see all / service detail and HomeActivity.bundleMeFragment. */
@RunWith(RobolectricTestRunner::class)
class DiscoveryTest {

    private fun HomeScreen.sections(): RecyclerView = view(R.id.rcv_discovery)
    /**
     * Each section item holds its own horizontal RecyclerView; `item` lays out the section first
     * so its views exist.
     */
    private fun HomeScreen.row(section: Int): RecyclerView = item(sections(), section).findViewById(R.id.rcv_discovery_section)
    private fun HomeScreen.title(section: Int) = item(sections(), section).findViewById<TextView>(R.id.tv_title_section).text.toString()
    /**
     * The shadow records the last URL given to loadUrl on the mini app web view.
     */
    private fun HomeScreen.loadedUrl() = shadowOf(view<WebView>(R.id.wv_miniapp)).lastLoadedUrl

    @Test
    fun sectionsAndBannerShownAndMiniAppsOpenWithTheToken() {
        val home = HomeScreen()
        home.loaded()
        assertEquals(1, home.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp_banner).adapter!!.itemCount)
        assertEquals(listOf("Services", "Games", "Featured", "Apps"), (0..3).map { home.title(it) })
        assertEquals(3, home.row(0).adapter!!.itemCount)
        // The fourth row, Apps, is drawn at half opacity.
        assertEquals(0.5f, home.row(3).alpha)
        // the banner and the tiles show the server's images
        val pages = home.view<androidx.viewpager2.widget.ViewPager2>(R.id.vp_banner).getChildAt(0) as RecyclerView
        val images = (0..2).map { home.item(home.row(0), it).findViewById<ImageView>(R.id.iv_item_discovery_service) }
        // Images load asynchronously, so the test waits until all four ImageViews, three tiles and
        // the first banner page, have a drawable.
        home.waitFor { (images + home.item(pages, 0).findViewById<ImageView>(R.id.imageView)).all { it.drawable != null } }

        // internal: the token and language appended, with & when the URL has a query
        home.item(home.row(0), 0).performClick()
        // Read from PrefManager rather than written out, since the URL must carry whatever token
        // is stored.
        val token = PrefManager.getAccessToken()
        assertEquals("https://chat.miniapps.example/mini-app/taxi/?tokenLaoID=$token&lang=en", home.loadedUrl())
        assertEquals(View.VISIBLE, home.view<View>(R.id.ctn_webview).visibility)
        // Opening the web view hides the bottom navigation; closing it at iv_close shows it again.
        assertFalse(home.bottomNavShown)
        home.item(home.row(0), 1).performClick()
        assertEquals("https://chat.miniapps.example/mini-app/shop/?tab=home&tokenLaoID=$token&lang=en", home.loadedUrl())
        // external: as it is
        home.item(home.row(0), 2).performClick()
        assertEquals("https://portal.example/weather", home.loadedUrl())
        // an app tile opens too
        home.item(home.row(3), 0).performClick()
        assertEquals("https://portal.example/music", home.loadedUrl())

        home.view<View>(R.id.iv_close).performClick()
        assertEquals(View.GONE, home.view<View>(R.id.ctn_webview).visibility)
        assertTrue(home.bottomNavShown)
    }

    @Test
    fun searchFiltersMiniAppsByNameAfterADelay() {
        val home = HomeScreen()
        home.loaded()
        home.view<EditText>(R.id.edt_search).setText("SH")
        // 100 ms in, the filter has not run and all four sections remain; by 400 ms only sections
        // with a matching mini app are left, and Services keeps one of its three.
        home.idle(100)
        assertEquals(4, home.me.discoverAdapter!!.itemCount)
        home.idle(300)
        assertEquals(listOf("Services", "Featured"), (0..1).map { home.title(it) })
        assertEquals(2, home.me.discoverAdapter!!.itemCount)
        assertEquals(1, home.row(0).adapter!!.itemCount)
    }

    @Test
    fun serverFailureEndsTheShimmer() {
        // A flag on a shared object, so the finally resets it for the tests that follow.
        DiscoveryRoutes.unavailable = true
        try {
            val home = HomeScreen()
            home.loaded()
            // No adapter is ever set, yet loaded() still passed, so the shimmer is hidden on
            // failure as well.
            assertNull(home.me.discoverAdapter)
        } finally {
            DiscoveryRoutes.unavailable = false
        }
    }

    @Test
    fun aRecreatedViewShowsTheSectionsAgain() {
        val home = HomeScreen()
        home.loaded()
        // commitNow runs each transaction at once; detaching destroys the fragment's view and
        // attaching builds a new one, which must load the sections again.
        home.activity.supportFragmentManager.beginTransaction().detach(home.me).commitNow()
        home.activity.supportFragmentManager.beginTransaction().attach(home.me).commitNow()
        home.loaded()
        assertEquals(4, home.me.discoverAdapter!!.itemCount)
    }

    @Test
    fun seeAllOpensTheSectionsMiniAppsWithTheTokenForInternalOnes() {
        val home = HomeScreen()
        home.loaded()
        // Section 1 is Games; its two mini apps fill the detail list.
        home.item(home.sections(), 1).findViewById<View>(R.id.tv_see_all).performClick()
        home.idle(50)
        val detail = home.activity.supportFragmentManager.findFragmentById(R.id.ctn_fragment_detail) as ServiceDetailFragment
        val list = detail.requireView().findViewById<RecyclerView>(R.id.rcv_service_detail)
        assertEquals(2, list.adapter!!.itemCount)

        home.item(list, 0).performClick()
        val web = detail.requireView().findViewById<WebView>(R.id.wv_miniapp)
        assertEquals("https://chat.miniapps.example/mini-app/chess/?tokenLaoID=${PrefManager.getAccessToken()}&lang=en", shadowOf(web).lastLoadedUrl)
        home.item(list, 1).performClick()
        assertEquals("https://portal.example/sudoku", shadowOf(web).lastLoadedUrl)
        val close = detail.requireView().findViewById<View>(R.id.iv_close_service_detail)
        // The first close only hides the detail's web view; the second removes the fragment, which
        // is gone after idle(50).
        close.performClick()
        assertEquals(View.GONE, web.visibility)
        close.performClick()
        home.idle(50)
        assertNull(home.activity.supportFragmentManager.findFragmentById(R.id.ctn_fragment_detail))
    }

    @Test
    fun bundleMeFragmentOpensACategoryOrAMiniApp() {
        // isCategory picks the path: true opens the detail fragment for category 3, false loads
        // mini app 401 directly; either way HomeActivity clears bundleMeFragment afterwards.
        val category = HomeScreen(bundleMeFragment = bundleOf("id" to 3, "isCategory" to true))
        category.loaded()
        category.waitFor { category.activity.supportFragmentManager.findFragmentById(R.id.ctn_fragment_detail) != null }
        assertNull(category.activity.bundleMeFragment)

        val miniApp = HomeScreen(bundleMeFragment = bundleOf("id" to 401, "isCategory" to false))
        miniApp.loaded()
        assertEquals("https://chat.miniapps.example/mini-app/bill-pay/?tokenLaoID=alice-token&lang=en", miniApp.loadedUrl())
        assertNull(miniApp.activity.bundleMeFragment)
    }
}
