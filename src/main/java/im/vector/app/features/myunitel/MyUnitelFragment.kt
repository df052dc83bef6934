/*
 * Shows a web portal inside a WebView, passing the access token stored in PrefManager in the start
 * URL. getBinding inflates the layout without attaching it to the container, and onViewCreated
 * configures the WebView before loading the page.
 */
package im.vector.app.features.myunitel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentMyUnitelBinding
import unnamed.PrefManager

class MyUnitelFragment : VectorBaseFragment<FragmentMyUnitelBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMyUnitelBinding {
        return FragmentMyUnitelBinding.inflate(inflater, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // These settings are applied before loadUrl, so they already hold for the first page load.
        views.wvMyUnitel.settings.javaScriptEnabled = true
        views.wvMyUnitel.settings.domStorageEnabled = true
        views.wvMyUnitel.settings.javaScriptCanOpenWindowsAutomatically = true
        views.wvMyUnitel.webViewClient = object : WebViewClient() {
            // Keep every navigation inside this WebView
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return false
            }
        }
        // The token sits after the '#', so it reaches the page's scripts and is not sent to the
        // server in the HTTP request.
        views.wvMyUnitel.loadUrl("https://portal.example/#/home?tokenLaoID=${PrefManager.getAccessToken()}")
    }
}
