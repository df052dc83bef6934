/*
 * Robolectric tests of HomeActivity built through its full lifecycle against LocalServer, with a
 * session opened before each test. They check the bottom tabs, the mini app SDK configuration, the
 * portal tab's URL and the update dialogs; `latestDialog` polls for a dialog because the dialog
 * appears only after work the activity starts.
 */
package im.vector.app.features.home

import android.content.DialogInterface
import android.content.Intent
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import im.vector.app.R
import kotlinx.coroutines.runBlocking
import localserver.LocalServer
import org.gallarel.android.sdk.openSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    /**
     * The token opened here reappears in the SDK config and portal URL assertions.
     */
    @Before
    fun setUp() {
        LocalServer.start()
        openSession("@alice:matrix.example", "alice-token")
    }

    private fun start(): HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    /**
     * Idles the main looper and sleeps 100 ms up to 30 times, about 3 s, and returns the first
     * AlertDialog seen or null.
     */
    private fun latestDialog(): AlertDialog? {
        repeat(30) {
            ShadowLooper.idleMainLooper()
            (ShadowDialog.getLatestDialog() as? AlertDialog)?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    @Test
    fun opensWithItsTabsAndConfiguresTheMiniAppSdk() {
        val activity = start()

        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Compares item ids in menu order, so reordering the tabs fails the test.
        assertEquals(listOf(R.id.tab_discovery, R.id.tab_contacts, R.id.tab_mini_apps, R.id.tab_portal),
            (0 until tabs.size()).map { tabs.getItem(it).itemId })
        val config = AZMiniAppSDK.getInstance().config
        assertEquals("https://chat.miniapps.example", config.domain)
        assertEquals("alice-token", config.getAccessToken!!())
        assertEquals("YOUR_APP_ID", config.getClientId!!())

        activity.toggleBottomNavView(false)
        assertFalse(activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).isShown)
    }

    @Test
    fun portalTabLoadsThePortalWithTheStoredToken() {
        val activity = start()
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.tab_portal
        // Lets work posted by the tab switch run before the WebView is read.
        ShadowLooper.idleMainLooper()

        val webView = activity.findViewById<WebView>(R.id.wv_my_unitel)
        assertEquals("https://portal.example/#/home?tokenLaoID=alice-token", shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun buildBetweenMinimumAndCurrentIsOfferedTheOptionalUpdate() {
        val activity = start()

        // The optional update dialog shows on its own after start; its positive button is expected
        // to open the store page.
        val dialog = latestDialog()!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val store = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=${activity.packageName}", store.dataString)
        assertEquals("android", activity.appVersion!!.type)
    }

    @Test
    fun forcedUpdateOnlyBelowTheMinimumAndNothingAboveTheCurrentVersion() {
        val activity = start()
        // Dismissing and resetting clear the startup dialog, so getLatestDialog below sees only
        // dialogs shown afterwards.
        latestDialog()!!.dismiss()
        ShadowDialog.reset()

        runBlocking { activity.checkUpdate(190) }
        // After checkUpdate(190), 182 shows no dialog and 183 shows one that cannot be cancelled.
        activity.showForceUpdate(182f)
        assertNull(ShadowDialog.getLatestDialog())

        activity.showForceUpdate(183f)
        val forced = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(forced.isShowing)
        assertFalse(shadowOf(forced).isCancelable)
    }
}
