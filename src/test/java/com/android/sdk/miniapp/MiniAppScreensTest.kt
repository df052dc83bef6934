/*
 * Covers the SDK screens opened through MiniAppScreens against the local server. The tests check
 * the home list and opening an entry for result, and loading a mini app by id with its query
 * parameters and loader. They also check back and close handling, an unknown id, a deep link, and
 * the menu sheet copying the URL. Waits go through idleUntil on observable state rather than fixed
 * delays.
 */
package com.android.sdk.miniapp

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.sdk.miniapp.MiniAppScreens.idleUntil
import com.android.sdk.miniapp.MiniAppScreens.lastLoadedUrl
import com.android.sdk.miniapp.MiniAppScreens.launch
import com.android.sdk.miniapp.MiniAppScreens.miniAppFragment
import com.android.sdk.miniapp.MiniAppScreens.start
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.feature.MainMiniAppActivity
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import com.android.sdk.miniapp.feature.web.menu.MiniAppMiniAppBottomSheetFragment
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.core.os.bundleOf
import android.webkit.WebView

@RunWith(RobolectricTestRunner::class)
class MiniAppScreensTest {

    @Before
    fun setUp() {
        // The home list and every mini-app lookup below are answered by this server.
        LocalServer.start()
    }

    /** start opens the SDK home listing the server's mini apps; a tap opens one. */
    @Test
    fun startOpensHomeListingMiniApps() {
        // With the default action, start yields an intent for the home activity.
        val intent = start()
        assertEquals(MainMiniAppActivity::class.java.name, intent.component?.className)
        val activity = launch(MainMiniAppActivity::class.java, intent)
        val list = activity.findViewById<RecyclerView>(R.id.items)
        // The list fills only after the server replies, hence the wait for exactly two rows.
        assertTrue(idleUntil { list.childCount == 2 })
        val names = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.name).text.toString() }
        assertEquals(listOf("Taxi", "Shop"), names)

        // Tapping the second row starts MiniAppActivity for result with the SDK's request code and
        // that app's model in the extras.
        list.getChildAt(1).findViewById<View>(R.id.item).performClick()
        val opened = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MiniAppActivity::class.java.name, opened.intent.component?.className)
        assertEquals(AZMiniAppSDK.RC_MINI_APP_REQUEST_CODE, opened.requestCode)
        // AZPublicAppModel.parse reads the model back from the extras, so the id travels with the
        // intent.
        assertEquals("shop", AZPublicAppModel.parse(opened.intent.extras!!)?.id)
    }

    /** A mini app by id loads its url with the parameters; back steps through history, close finishes. */
    @Test
    fun miniAppByIdLoadsUrlWithParameters() {
        // The parameter string becomes the query of the mini-app URL: shop with ref=chat&x=1 loads
        // the shop path followed by ?ref=chat&x=1.
        val intent = start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("shop", "ref=chat&x=1"))
        assertEquals(MiniAppActivity::class.java.name, intent.component?.className)
        val activity = launch(MiniAppActivity::class.java, intent)
        assertTrue(idleUntil { lastLoadedUrl(activity) != null })
        assertEquals("https://chat.miniapps.example/mini-app/shop/?ref=chat&x=1", lastLoadedUrl(activity))
        // While the page loads, the loader overlay shows the app's name.
        assertEquals("Shop", activity.findViewById<View>(R.id.loader).findViewById<TextView>(R.id.name).text.toString())

        val webView = activity.findViewById<WebView>(R.id.webView)
        // Reporting 100 percent progress through the captured chrome client is what makes the
        // loader go away.
        shadowOf(webView).webChromeClient.onProgressChanged(webView, 100)
        assertTrue(idleUntil { activity.findViewById<View>(R.id.loader).visibility == View.GONE })

        // With history available, back calls goBack once on the WebView instead of finishing; only
        // the close button finishes the activity.
        shadowOf(webView).setCanGoBack(true)
        activity.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(webView).goBackInvocations)
        assertFalse(activity.isFinishing)
        activity.findViewById<View>(R.id.close).performClick()
        assertTrue(activity.isFinishing)
    }

    /** An id the server does not know loads nothing. */
    @Test
    fun unknownMiniAppLoadsNothing() {
        val activity = launch(MiniAppActivity::class.java, start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("nope")))
        val viewModel = miniAppFragment(activity).viewModel
        // The flag records that loading was seen to start, so the wait cannot pass on the initial
        // false value before the request has begun.
        var started = false
        viewModel.loading.observeForever { if (it) started = true }
        assertTrue(idleUntil { started && viewModel.loading.value == false })
        // After the failed lookup no URL is loaded and no mini app is set.
        assertNull(lastLoadedUrl(activity))
        assertNull(viewModel.miniApp.value)
    }

    /** A deep link opens the mini app screen on that link. */
    @Test
    fun deepLinkOpensMiniAppScreenOnLink() {
        val link = "https://chat.miniapps.example/mini-app/taxi/?ride=42"
        // The link goes in under EXTRA_DEEPLINK and is loaded unchanged.
        val intent = start(Action.ACTION_REDIRECT_DEEPLINK, bundleOf(AZMiniAppSDK.EXTRA_DEEPLINK to link))
        val activity = launch(MiniAppActivity::class.java, intent)
        assertTrue(idleUntil { lastLoadedUrl(activity) != null })
        assertEquals(link, lastLoadedUrl(activity))
    }

    /** The menu shows the sheet with the app's name and url; tapping the url copies it. */
    @Test
    fun menuSheetCopiesUrl() {
        val activity = launch(MiniAppActivity::class.java, start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("taxi")))
        assertTrue(idleUntil { lastLoadedUrl(activity) != null })
        val fragment = miniAppFragment(activity)
        // The sheet is added to the fragment's child manager and gets its view only after looper
        // work, so the wait looks it up again on every pass.
        activity.findViewById<View>(R.id.menu).performClick()
        var sheet: MiniAppMiniAppBottomSheetFragment? = null
        assertTrue(idleUntil {
            sheet = fragment.childFragmentManager.fragments.filterIsInstance<MiniAppMiniAppBottomSheetFragment>().firstOrNull()
            sheet?.view != null
        })
        val view = sheet!!.requireView()
        assertEquals("Taxi", view.findViewById<TextView>(R.id.name).text.toString())
        val url = view.findViewById<TextView>(R.id.url)
        // The URL shown is the domain plus the mini-app path for the id, without a query.
        assertEquals("https://chat.miniapps.example/mini-app/taxi/", url.text.toString())
        // Tapping the URL puts it on the clipboard as the first item of the primary clip.
        url.performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("https://chat.miniapps.example/mini-app/taxi/", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
