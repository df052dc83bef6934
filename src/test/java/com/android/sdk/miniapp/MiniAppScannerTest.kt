/*
 * Exercises the scanQr round trip. A page message through the bridge makes the mini-app screen
 * start ScannerActivity for result, and each scanned barcode is checked against the requested
 * format. The accepted value returns to the page as an answer tagged with the request's rid.
 * Barcodes are built over a reflective proxy of ML Kit's BarcodeSource, so onBarcode can be fed
 * values without a camera.
 */
package com.android.sdk.miniapp

import android.app.Activity
import android.webkit.WebView
import com.android.sdk.miniapp.MiniAppScreens.idleUntil
import com.android.sdk.miniapp.MiniAppScreens.lastLoadedUrl
import com.android.sdk.miniapp.MiniAppScreens.launch
import com.android.sdk.miniapp.MiniAppScreens.start
import com.android.sdk.miniapp.config.Action
import com.android.sdk.miniapp.config.model.AZPublicAppModel
import com.android.sdk.miniapp.feature.scanner.ScannerActivity
import com.android.sdk.miniapp.feature.web.MiniAppActivity
import com.android.sdk.miniapp.feature.web.javascript.MiniAppWebAppInterface
import com.google.gson.JsonParser
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.barcode.common.internal.BarcodeSource
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class MiniAppScannerTest {

    @Before
    fun setUp() {
        // The mini app has to be found on the local server before its page and bridge exist.
        LocalServer.start()
    }

    /** A barcode as the camera's frame analysis reads it. */
    private fun barcode(value: String): Barcode = Barcode(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(BarcodeSource::class.java)) { _, method, _ ->
            when {
                // Raw and display values both report the given text, so whichever one the scanner
                // reads sees the same value.
                method.name == "getRawValue" || method.name == "getDisplayValue" -> value
                // A proxy must not return null for a primitive return type or the call throws, so
                // every int getter answers 0 and all other calls answer null.
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as BarcodeSource
    )

    /** scanQr opens the scanner; a value of the wrong format is refused, the right one answers the page. */
    @Test
    fun scannedValueAnswersThePage() {
        val miniApp = launch(MiniAppActivity::class.java, start(Action.ACTION_MINI_APP, AZPublicAppModel.idToBundle("taxi")))
        assertTrue(idleUntil { lastLoadedUrl(miniApp) != null })
        val webView = miniApp.findViewById<WebView>(R.id.webView)
        val bridge = shadowOf(webView).getJavascriptInterface("Android") as MiniAppWebAppInterface
        // The format is a regular expression, four digits once the JSON escape is undone; the
        // doubled backslash is needed inside the JSON string.
        bridge.postMessage("""{"rid":"q1","action":"scanQr","data":{"format":"\\d{4}"}}""")
        // The scanner is started for result, so the wait is on the for-result record rather than a
        // plain start.
        assertTrue(idleUntil { shadowOf(miniApp).peekNextStartedActivityForResult() != null })
        val request = shadowOf(miniApp).nextStartedActivityForResult

        // Launching with the recorded intent passes the requested format on to the scanner.
        val scanner = launch(ScannerActivity::class.java, request.intent)
        // 12345 has five digits and fails a whole-value match against four digits, so the scanner
        // stays open and shows the error toast.
        scanner.onBarcode(barcode("12345"))
        assertFalse(scanner.isFinishing)
        assertEquals(scanner.getString(R.string.miniapp_qr_error), ShadowToast.getTextOfLatestToast())
        // Scanning the same refused value again adds no second toast, so a repeated value is
        // dropped.
        scanner.onBarcode(barcode("12345"))
        assertEquals("a repeat is ignored", 1, ShadowToast.shownToastCount())
        // 1234 matches the whole pattern, so the scanner sets its result and finishes.
        scanner.onBarcode(barcode("1234"))
        assertTrue(scanner.isFinishing)

        // The scanner's result intent is handed back to the mini-app activity by hand, together
        // with the original request intent.
        shadowOf(miniApp).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scanner).resultIntent)
        assertTrue(idleUntil { shadowOf(webView).lastEvaluatedJavascript != null })
        val answer = JsonParser.parseString(
            shadowOf(webView).lastEvaluatedJavascript.removePrefix("window.postMessage(").substringBeforeLast(", \"*\");")
        ).asJsonObject
        // The answer echoes the request's rid, q1, so the page can pair it with its scanQr call.
        assertEquals("q1", answer.get("rid").asString)
        assertEquals("1234", answer.getAsJsonObject("data").get("value").asString)
    }
}
