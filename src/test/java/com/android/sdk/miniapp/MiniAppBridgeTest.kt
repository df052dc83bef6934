/*
 * Tests, under Robolectric, the JavaScript bridge a mini app page uses to call native actions.
 * Each test starts the local server and launches MiniAppActivity for the taxi app. It waits until
 * the WebView has loaded a URL, then posts JSON requests through the Android interface as the page
 * would. Answers are read back from the last script the WebView evaluated, a window.postMessage
 * call whose first argument is parsed as JSON and matched by rid. The tests cover per-action
 * answers, permission denial and grant, replacement of pending requests, camera capture,
 * navigation off the app's host and location.
 */
package com.android.sdk.miniapp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.provider.MediaStore
import android.util.Base64
import android.provider.Settings
import android.view.View
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.WebView
import android.widget.TextView
import com.android.sdk.miniapp.MiniAppScreens.DOMAIN
import com.android.sdk.miniapp.MiniAppScreens.idleUntil
import com.android.sdk.miniapp.MiniAppScreens.lastLoadedUrl
import com.android.sdk.miniapp.MiniAppScreens.launch
import com.android.sdk.miniapp.MiniAppScreens.start
import com.android.sdk.miniapp.config.AZMiniAppManager
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.feature.permission.PermissionDialogFragment
import com.android.sdk.miniapp.feature.picker.ImagePickerActivity
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import com.android.sdk.miniapp.feature.web.javascript.MiniAppWebAppInterface
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import localdevice.MediaStoreProvider
import localserver.LocalServer
import org.robolectric.Robolectric
import java.io.ByteArrayOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MiniAppBridgeTest {
    /**
     * Set in setUp before every test.
     */
    private lateinit var activity: MiniAppActivity
    private lateinit var webView: WebView

    @Before
    fun setUp() {
        LocalServer.start()
        // Opens MiniAppActivity for the taxi app, using the intent that start builds from the
        // action and the app bundle.
        activity = launch(MiniAppActivity::class.java, start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("taxi")))
        // Waits until the WebView has loaded a page, so later steps see a loaded page.
        assertTrue(idleUntil { lastLoadedUrl(activity) != null })
        webView = activity.findViewById(R.id.webView)
    }

    /** Posts a request as the page does and returns the answer the page got (null: none). */
    private fun ask(rid: String, action: String, data: String = "{}"): JsonObject? {
        // This is the bridge registered under the name Android, and posting to it is what the
        // page's script would do.
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        bridge.postMessage("""{"rid":"$rid","action":"$action","data":$data}""")
        // Waits, with a 3_000 limit, for an answer carrying this rid. On a timeout the return
        // value is ignored.
        idleUntil(3_000) { answer()?.get("rid")?.asString == rid }
        // The last evaluated script may still be an earlier answer with another rid, so that case
        // gives null here instead.
        return answer()?.takeIf { it.get("rid")?.asString == rid }
    }

    /**
     * Unwraps the postMessage call: for example, window.postMessage({"rid":"1"}, "*"); becomes
     * {"rid":"1"}. Null when no script has run yet.
     */
    private fun answer(): JsonObject? = shadowOf(webView).lastEvaluatedJavascript
        ?.removePrefix("window.postMessage(")?.substringBeforeLast(", \"*\");")
        ?.let { JsonParser.parseString(it).asJsonObject }

    /** Each action answers the page with the request's rid. */
    @Test
    fun actionsAnswerThePage() {
        // The token and client id providers that getAccessToken answers with.
        AZMiniAppManager.getInstance().config.setAuthorizeConfig({ "token-1" }, { "client-1" })

        val info = ask("1", "getSystemInfo")!!
        // Answers are of type response and carry a status, with the payload under data.
        assertEquals("response", info.get("type").asString)
        assertEquals("success", info.get("status").asString)
        assertEquals(activity.packageName, info.getAsJsonObject("data").get("superApp").asString)

        // Only checks that networkType is present, not its value.
        assertNotNull(ask("2", "getNetworkType")!!.getAsJsonObject("data").get("networkType"))
        val token = ask("3", "getAccessToken")!!.getAsJsonObject("data")
        assertEquals("token-1", token.get("accessToken").asString)
        assertEquals("client-1", token.get("clientId").asString)
        assertEquals("success", ask("4", "vibrate", """{"milliseconds":50}""")!!.get("status").asString)
        // vibrate without milliseconds answers error, with the same rid.
        assertEquals("error", ask("5", "vibrate")!!.get("status").asString)
        assertEquals("success", ask("6", "setNavigationBarColor", """{"color":"#112233"}""")!!.get("status").asString)
        // #112233 is set fully opaque on the status bar, which is 0xFF112233 as a signed Int.
        assertEquals(0xFF112233.toInt(), activity.window.statusBarColor)
        // An unknown action gets no answer with its rid, so ask returns null.
        assertEquals(null, ask("7", "noSuchAction"))
        assertEquals("success", ask("8", "closeApp")!!.get("status").asString)
        // closeApp answers before the activity finishes.
        assertTrue(activity.isFinishing)
    }

    /** A denied permission answers PERMISSION_DENIED and shows the dialog; Allow opens settings. */
    @Test
    fun deniedPermissionAnswersAndShowsDialog() {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        // Has no data field at all, and the request waits on the contacts permission prompt.
        bridge.postMessage("""{"rid":"c1","action":"getContacts"}""")
        idleUntil(1_000) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Denies through the activity's result callback, as the system would.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(idleUntil { answer()?.get("rid")?.asString == "c1" })
        // A denial answers with the error PERMISSION_DENIED under the same rid.
        assertEquals("PERMISSION_DENIED", answer()!!.get("error").asString)

        var dialog: PermissionDialogFragment? = null
        // The dialog counts as shown once a PermissionDialogFragment has a view.
        assertTrue(idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<PermissionDialogFragment>().firstOrNull()
            dialog?.view != null
        })
        val view = dialog!!.requireView()
        assertEquals(activity.getString(R.string.miniapp_message_permision_contact), view.findViewById<TextView>(R.id.tvMessage).text.toString())
        // The contacts message shows with the icon and no title.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvTitle).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.ivPermission).visibility)
        view.findViewById<View>(R.id.btnAllow).performClick()
        // Allow starts the app-details settings screen.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity.application).nextStartedActivity.action)
    }

    /** Granted permissions answer at once; the album opens the picker; saving with no image is an error. */
    @Test
    fun grantedPermissionsAnswer() {
        // Granted up front, so no prompt is raised and answers come at once.
        shadowOf(activity.application).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO
        )
        assertEquals("success", ask("g1", "getContacts")!!.get("status").asString)
        // saveImageToGallery with no image data answers error.
        assertEquals("error", ask("g2", "saveImageToGallery")!!.get("status").asString)
        // So does an imageUrl on the local server in this setup.
        assertEquals("error", ask("g5", "saveImageToGallery", """{"imageUrl":"$DOMAIN/mini-app/none.png"}""")!!.get("status").asString)
        // The fake media store is installed only now, so it is the one that receives the saved
        // image.
        val media = Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)
        // A 4x4 PNG, base64 with no line breaks, sent as a data URL.
        val png = Base64.encodeToString(ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray(), Base64.NO_WRAP)
        assertEquals("success", ask("g4", "saveImageToGallery", """{"imageBase64Data":"data:image/png;base64,$png"}""")!!.get("status").asString)
        // The saved row must sit under Pictures/MiniApp.
        media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null).use {
            assertTrue(it.moveToFirst())
            assertEquals("Pictures/MiniApp", it.getString(it.getColumnIndexOrThrow(MediaStore.Images.Media.RELATIVE_PATH)))
        }
        ask("g3", "chooseImage", """{"sourceType":["album"]}""")
        // The album source opens ImagePickerActivity for a result.
        assertEquals(ImagePickerActivity::class.java.name, shadowOf(activity).nextStartedActivityForResult.intent.component?.className)
    }

    /** A newer request of the same kind replaces the pending one: the older is never answered. */
    @Test
    fun newerRequestReplacesPending() {
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        // The first request stays pending behind the contacts permission prompt.
        bridge.postMessage("""{"rid":"old","action":"getContacts"}""")
        idleUntil(1_000) { shadowOf(activity).lastRequestedPermission != null }
        val request = shadowOf(activity).lastRequestedPermission
        // Same action with a new rid, while the old one still waits.
        bridge.postMessage("""{"rid":"new","action":"getContacts"}""")
        assertTrue(idleUntil { answer() != null })
        // Kept so it can be compared by identity later.
        val first = shadowOf(webView).lastEvaluatedJavascript
        assertEquals("new", answer()!!.get("rid").asString)
        // Granting the old prompt afterwards must not answer the replaced rid.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        // The condition never holds, so this just idles for the full limit.
        idleUntil(1_000) { false }
        // The same string object means no script was evaluated after the answer to new.
        assertTrue(first === shadowOf(webView).lastEvaluatedJavascript)
    }

    /** chooseImage from the camera answers the captured file's path. */
    @Test
    fun cameraImageAnswersItsPath() {
        // Camera permission plus a fake camera app, so the capture intent resolves.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "camera"; name = "Camera" } }
        )
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        bridge.postMessage("""{"rid":"p1","action":"chooseImage","data":{"sourceType":["camera"]}}""")
        assertTrue(idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null })
        val capture = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // RESULT_OK comes with an empty intent, so the answered path cannot come from the result
        // data.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, Intent())
        assertTrue(idleUntil { answer()?.get("rid")?.asString == "p1" })
        val path = answer()!!.getAsJsonObject("data").getAsJsonArray("filePaths")[0].asString
        // The path doubles as the failure message.
        assertTrue(path, path.endsWith(".jpg") && path.contains("Pictures"))
    }

    /** The bridge stays with the mini app's host: other sites open in the browser and get no camera; intent links go out as browsable ones. */
    @Test
    fun otherSitesAndIntentLinksLeaveTheMiniApp() {
        val client = shadowOf(webView).webViewClient
        val own = lastLoadedUrl(activity)
        // true means the WebView does not load the URL: its page stays the same and the link goes
        // to an outside activity.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://portal.example/pay"))
        assertEquals(own, lastLoadedUrl(activity))
        assertEquals("https://portal.example/pay", shadowOf(activity.application).nextStartedActivity.dataString)
        // A path on the app's own host loads in the WebView.
        client.shouldOverrideUrlLoading(webView, "$DOMAIN/mini-app/taxi/ride")
        assertEquals("$DOMAIN/mini-app/taxi/ride", lastLoadedUrl(activity))

        // An intent: URL that names an explicit component of another package.
        client.shouldOverrideUrlLoading(webView, "intent://scan/#Intent;scheme=zxing;component=com.example.other/.Secret;end")
        val link = shadowOf(activity).nextStartedActivity
        // The component is dropped and BROWSABLE is added, so only handlers of browser links can
        // receive it.
        assertEquals(null, link.component)
        assertTrue(link.hasCategory(Intent.CATEGORY_BROWSABLE))
        // A malformed intent URI is still consumed rather than loaded.
        assertTrue(client.shouldOverrideUrlLoading(webView, "intent://#Intent;%zz;end"))

        val answers = mutableListOf<String>()
        // A fake camera request that records whether it was granted or denied.
        fun camera(origin: String) = object : PermissionRequest() {
            override fun getOrigin() = Uri.parse(origin)
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<out String>?) { answers += "grant" }
            override fun deny() { answers += "deny" }
        }
        shadowOf(webView).webChromeClient!!.onPermissionRequest(camera("https://portal.example"))
        shadowOf(webView).webChromeClient!!.onPermissionRequest(camera(DOMAIN))
        // The other origin is denied and the own DOMAIN is granted, in call order.
        assertEquals(listOf("deny", "grant"), answers)
    }

    /** getLocation with the permission answers the device's location. */
    @Test
    fun locationAnswersDevicePosition() {
        shadowOf(activity.application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val location = Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.03; longitude = 105.85 }
        // The shadow LocationManager returns this as the last GPS fix.
        shadowOf(activity.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location)
        val data = ask("l1", "getLocation")!!.getAsJsonObject("data")
        // Coordinates come back as JSON numbers equal to the ones set.
        assertEquals("21.03", data.get("latitude").asString)
        assertEquals("105.85", data.get("longitude").asString)
    }
}
