/*
 * Runs the SDK's redirect round trip against the local server. The mini-app screen loads, and a
 * page message to the JavaScript bridge asks for openWebview. CustomTabActivity then starts a VIEW
 * intent for the address, and a link delivered to RedirectActivity is forwarded to the tab
 * activity, which finishes. The page finally receives a routeParamsChanged event carrying that
 * link. A second test checks that the keep-alive service hands back its shared binder.
 */
package com.android.sdk.miniapp

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import com.android.sdk.miniapp.MiniAppScreens.idleUntil
import com.android.sdk.miniapp.MiniAppScreens.lastLoadedUrl
import com.android.sdk.miniapp.MiniAppScreens.launch
import com.android.sdk.miniapp.MiniAppScreens.start
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.feature.redirect.CustomTabActivity
import com.android.sdk.miniapp.feature.redirect.RedirectActivity
import com.android.sdk.miniapp.feature.utils.KeepAliveService
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import com.android.sdk.miniapp.feature.web.javascript.MiniAppWebAppInterface
import com.google.gson.JsonParser
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniAppRedirectTest {

    @Before
    fun setUp() {
        // Each test needs the local server up before a screen that looks up a mini app is
        // launched.
        LocalServer.start()
    }

    /** openWebview opens a custom tab; the VIEW link back reaches the page as routeParamsChanged. */
    @Test
    fun customTabRoundTrip() {
        val miniApp = launch(MiniAppActivity::class.java, start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("taxi")))
        // Pumps the main looper until the WebView has been handed a URL before the test talks to
        // the bridge.
        assertTrue(idleUntil { lastLoadedUrl(miniApp) != null })
        val webView = miniApp.findViewById<WebView>(R.id.webView)
        // The bridge object is read from the WebView shadow under the name Android and called
        // directly, as page script would call it.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        // A request carries an rid, an action name and its data; here openWebview with the address
        // to open.
        bridge.postMessage("""{"rid":"o1","action":"openWebview","data":{"url":"https://portal.example/pay"}}""")
        // The bridge's reaction may arrive only after looper work, so the test waits until some
        // activity start is recorded on the application.
        assertTrue(idleUntil { shadowOf(miniApp.application).peekNextStartedActivity() != null })

        // The recorded start intent is consumed and used to build CustomTabActivity, which is
        // expected to start the tab for result.
        val tabController = Robolectric.buildActivity(CustomTabActivity::class.java, shadowOf(miniApp.application).nextStartedActivity).setup()
        val tab = shadowOf(tabController.get()).nextStartedActivityForResult
        assertEquals(Intent.ACTION_VIEW, tab.intent.action)
        assertEquals("https://portal.example/pay", tab.intent.dataString)

        val link = "miniapp://redirect?orderId=7"
        // A VIEW intent with the link is what a browser hands back; RedirectActivity receives it
        // and starts the next activity for result.
        val redirect = Robolectric.buildActivity(RedirectActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // Delivering RedirectActivity's intent to the tab activity as a new intent makes the tab
        // finish and pass the link on to the page.
        tabController.newIntent(shadowOf(redirect).nextStartedActivityForResult.intent)
        assertTrue(tabController.get().isFinishing)
        assertTrue(idleUntil { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("routeParamsChanged") })
        // The evaluated script has the form window.postMessage(json, "*"); stripping the prefix
        // and that suffix leaves the JSON event to parse.
        val event = JsonParser.parseString(
            shadowOf(webView).lastEvaluatedJavascript.removePrefix("window.postMessage(").substringBeforeLast(", \"*\");")
        ).asJsonObject
        assertEquals("event", event.get("type").asString)
        assertEquals(link, event.getAsJsonObject("data").get("url").asString)
    }

    /** Binding the keep-alive service returns its shared binder. */
    @Test
    fun keepAliveServiceBindsSharedBinder() {
        // The service is created without a client binding and onBind is called directly;
        // assertSame requires the very binder object held by the companion, not an equal one.
        val service = Robolectric.buildService(KeepAliveService::class.java).create().get()
        assertSame(KeepAliveService.binder, service.onBind(Intent()))
    }
}
