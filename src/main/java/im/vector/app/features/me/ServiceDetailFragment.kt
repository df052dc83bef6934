/*
 * Parses a JSON list of mini apps from the fragment's "data" argument, lists them, and opens a
 * tapped one in a WebView shown over the list on the same screen. A tap routes through the item
 * listener to openWebView, which sets up the WebView, loads the URL, hides the home bottom
 * navigation and relabels the back text. The close control works in two stages: while the WebView
 * is visible it only hides it, otherwise it pops the fragment back stack. setupView reads the
 * binding, so it runs from onViewCreated.
 */
package im.vector.app.features.me

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.databinding.FragmentServiceDetailBinding
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.me.adapter.DiscoveryDetailAdapter
import im.vector.app.features.network.dto.MiniApp
import unnamed.PrefManager

class ServiceDetailFragment : VectorBaseFragment<FragmentServiceDetailBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()

    }


    fun setupView(){
        // The "data" argument must hold a JSON array of MiniApp objects; the TypeToken supplies
        // the List<MiniApp> element type, which Gson cannot recover from a plain class literal.
        val json = arguments?.getString("data")
        val type = object : TypeToken<List<MiniApp>>() {}.type
        val miniApps: List<MiniApp> = Gson().fromJson(json, type)
        views.rcvServiceDetail.layoutManager = LinearLayoutManager(context)
        val adapter = DiscoveryDetailAdapter(miniApps)
        adapter.setOnItemClickListener(object : DiscoveryDetailAdapter.OnItemClickListener{
            override fun onItemClick(miniApp: MiniApp?) {
                val url = miniApp?.url ?: ""
                // Append the access token and language as query parameters, for internal mini apps only
                if (miniApp?.isInternal != true) {
                    openWebView(url)
                } else if (url.contains("?")){
                    openWebView(url + "&tokenLaoID=" + PrefManager.getAccessToken() + "&lang=en")
                } else {
                    openWebView(url + "?tokenLaoID=" + PrefManager.getAccessToken() + "&lang=en")
                }
            }

        })
        views.rcvServiceDetail.adapter = adapter

        views.ivCloseServiceDetail.setOnClickListener {
            // The first tap while a mini app is open returns to the list; only a tap with the
            // WebView hidden leaves the fragment.
            if (views.wvMiniapp.visibility == View.VISIBLE){
                views.wvMiniapp.isVisible = false
                views.tvBack.text = "Back"
            } else {
                activity?.supportFragmentManager?.popBackStack()
            }
        }
    }

    /**
     * Reapplies the settings and clients on every call, so each opened mini app starts from this
     * configuration.
     */
    fun openWebView(url: String) {
        views.wvMiniapp.isVisible = true
        views.wvMiniapp.settings.javaScriptEnabled = true
        views.wvMiniapp.settings.domStorageEnabled = true
        views.wvMiniapp.settings.loadWithOverviewMode = true
        views.wvMiniapp.settings.useWideViewPort = true
        views.wvMiniapp.webViewClient = object : WebViewClient() {
            // Loading the requested URL here and returning true keeps link navigation inside this
            // WebView instead of handing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }
        views.wvMiniapp.webChromeClient = WebChromeClient()
        views.wvMiniapp.loadUrl(url)
        // When getInstance returns null, the toggle is skipped.
        HomeActivity.getInstance()?.toggleBottomNavView(false)
        views.tvBack.text = "LaoApp"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentServiceDetailBinding {
        return FragmentServiceDetailBinding.inflate(inflater, container, false)
    }
}
