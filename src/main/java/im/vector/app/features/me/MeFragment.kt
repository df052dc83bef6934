/*
 * Shows a catalogue of mini-apps fetched over the network and lets the user search it, open an
 * entry in an embedded WebView, and check in once per day. fetchData puts the "Banner" section
 * into a pager and binds the other sections to a list. It keeps those other sections in data,
 * which the debounced search, the see-all handler and the pending-bundle lookup all read.
 * openWebView and closeWebView switch between the list and the WebView, toggling HomeActivity's
 * bottom navigation and the check-in banner, which handleCheckIn restores from the stored last
 * check-in time. The isDestroy flag makes late network callbacks return without touching views
 * after onDestroyView.
 */
package im.vector.app.features.me

import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.R
import im.vector.app.core.extensions.hideKeyboard
import im.vector.app.core.utils.CheckWebViewPermissionsUseCase
import im.vector.app.databinding.FragmentMeHomeBinding
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.me.adapter.DiscoveryAdapter
import im.vector.app.features.me.adapter.ImagePagerAdapter
import im.vector.app.features.network.LaoService
import im.vector.app.features.network.RetrofitClient
import im.vector.app.features.network.dto.DiscoveryResponse
import im.vector.app.features.network.dto.MiniApp
import im.vector.app.features.network.dto.SectionMiniApp
import im.vector.app.features.webview.WebEventListener
import im.vector.app.features.widgets.webview.WebviewPermissionUtils
import im.vector.app.features.widgets.webview.setupForWidget
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.failure.Failure
import org.gallarel.android.sdk.api.session.Session
import reactivecircus.flowbinding.android.widget.textChanges
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import unnamed.PrefManager

@AndroidEntryPoint
class MeFragment : Hilt_MeFragment<FragmentMeHomeBinding>(), WebEventListener {

    /**
     * Registered when the fragment is constructed, because the Activity Result API needs
     * registration before the fragment starts. Its results go back to permissionUtils, which
     * launched the request through promptForPermissions.
     */
    private val permissionResultLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results -> permissionUtils.onPermissionResult(results) }

    @Inject
    lateinit var permissionUtils: WebviewPermissionUtils

    /**
     * Handed to setupForWidget in setupView. It is built here directly, not injected like the
     * fields around it.
     */
    var checkWebViewPermissionsUseCase = CheckWebViewPermissionsUseCase()

    @Inject
    lateinit var session: Session

    /**
     * Built at the end of setupView and shown only after a successful check-in. It is lateinit, so
     * setupView must have run before checkIn reaches its success path.
     */
    lateinit var dialog: AlertDialog

    /**
     * Calls the profile service's checkIn on the lifecycle coroutine scope. Success and the
     * ALREADY_CHECKED_IN server code both store the current time and hide the banner, so
     * handleCheckIn keeps it hidden until the next calendar day. Every other server code and every
     * non-server failure only shows a toast and stores nothing.
     */
    private fun checkIn() {
        lifecycle.coroutineScope.launch {
            runCatching { session.profileService().checkIn() }
                .onSuccess {
                    // The success steps run inside runCatching, so an exception here (such as
                    // reading dialog before it is set) is swallowed and does not reach the
                    // coroutine.
                    runCatching {
                        // Check in successfully
                        PrefManager.saveLastTimeCheckIn(System.currentTimeMillis())

                        views.ctnCheckIn.visibility = View.GONE

                        dialog.show()
                    }
                }.onFailure { failure ->
                    when (failure) {
                        is Failure.ServerError -> when (failure.error.code) {
                            "ALREADY_CHECKED_IN" -> {
                                // Already check in

                                PrefManager.saveLastTimeCheckIn(System.currentTimeMillis())

                                views.ctnCheckIn.visibility = View.GONE

                                Toast.makeText(
                                    context,
                                    im.vector.lib.strings.R.string.message_already_checkin,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            "CHECKIN_NO_PHONE" -> {
                                // No phone number
                                Toast.makeText(
                                    context,
                                    im.vector.lib.strings.R.string.message_no_phone_number,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }

                            else -> {
                                Toast.makeText(
                                    context,
                                    im.vector.lib.strings.R.string.message_system_error,
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                        // Offline or any other failure: check in did not happen.
                        else -> Toast.makeText(
                            context,
                            im.vector.lib.strings.R.string.message_system_error,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
        }
    }

    /**
     * Decides whether the check-in banner shows by comparing the stored check-in time with now by
     * calendar day. For example, a check-in at 23:50 yesterday and a current time of 00:10 today
     * fall on different dates, so the banner shows again after only 20 minutes.
     */
    private fun handleCheckIn() {
        val lastTimeCheckIn = PrefManager.getLastTimeCheckIn()

        // A stored value of 0 is taken as no check-in on record, so the banner shows without any
        // date comparison.
        if (lastTimeCheckIn == 0L) {
            views.ctnCheckIn.visibility = View.VISIBLE
            return
        }

        val currentTime = System.currentTimeMillis()

        // So sánh ngày của lastTimeCheckIn với ngày hiện tại
        val lastTimeDate = Date(lastTimeCheckIn)
        val currentTimeDate = Date(currentTime)

        // Date's year, month and date getters read the time in the default time zone, so this
        // compares local calendar days. All three fields must match for the banner to stay hidden.
        if (lastTimeDate.year != currentTimeDate.year ||
            lastTimeDate.month != currentTimeDate.month ||
            lastTimeDate.date != currentTimeDate.date
        ) {
            views.ctnCheckIn.visibility = View.VISIBLE
        } else {
            views.ctnCheckIn.visibility = View.GONE
        }
    }

    /**
     * Sections from the last successful fetch, with the "Banner" section removed at the end of
     * processing. Search, see-all and the pending-bundle lookup all read this list.
     */
    var data: List<SectionMiniApp>? = null
    /**
     * Created in fetchData. The search flow pushes filtered sections into it through
     * setMiniAppMap.
     */
    var discoverAdapter: DiscoveryAdapter? = null

    /**
     * Reverses openWebView. It re-checks the check-in banner, hides the WebView container, loads
     * about:blank to replace the mini-app page, shows the bottom navigation again and resets the
     * back label.
     */
    fun closeWebView() {
        handleCheckIn()
        views.ctnWebview.visibility = View.GONE
        views.wvMiniapp.loadUrl("about:blank")
        HomeActivity.instance?.toggleBottomNavView(true)
        views.tvBack.text = "Back"
    }

    /**
     * Set in onDestroyView and cleared in onViewCreated. The Retrofit callbacks check it first,
     * since enqueue can deliver a result after the view is gone.
     */
    var isDestroy = false

    /**
     * Shows a shimmer placeholder, then requests the catalogue asynchronously. Any reply or
     * failure removes the placeholder again. Only a successful reply rebinds the pager and the
     * list and then handles any pending bundle from HomeActivity.
     */
    fun fetchData() {
        views.ctnView.visibility = View.GONE
        views.shimmerViewContainer.visibility = View.VISIBLE
        views.shimmerViewContainer.startShimmer()
        RetrofitClient.instance.create(LaoService::class.java)
            .getMiniApp()
            .enqueue(object : Callback<DiscoveryResponse> {
                override fun onResponse(
                    call: Call<DiscoveryResponse>,
                    response: Response<DiscoveryResponse>
                ) {
                    if (isDestroy) return
                    views.shimmerViewContainer.stopShimmer()

                    views.shimmerViewContainer.visibility = View.GONE
                    views.ctnView.visibility = View.VISIBLE

                    Log.e("MeFragment", "onResponse: ${response.body()}")

                    // Any non-success HTTP status leaves data and both adapters unchanged; only
                    // the placeholder is removed.
                    if (response.raw().isSuccessful) {
                        data = response.body()!!.results

                        val metrics = DisplayMetrics()
                        // The screen width sets the size value passed to DiscoveryAdapter:
                        // widthPixels / 2.8, truncated. For example, 1080 px gives 385.
                        activity!!.windowManager.defaultDisplay.getMetrics(metrics)

                        // Only the first section whose category is exactly "Banner" feeds the
                        // pager. With no such section the pager gets an empty list.
                        val banner = data?.firstOrNull { it.category == "Banner" }
                        val listBanner = banner?.miniApps ?: emptyList()

                        val adapter = ImagePagerAdapter(
                            listBanner,
                            object : DiscoveryAdapter.OnItemClickListener {
                                override fun onItemClick(item: MiniApp) {
                                    if (item.isInternal) {
                                        // Internal mini-apps get the access token and lang=en
                                        // appended as query parameters, joined with & when the URL
                                        // already has a query. For example, a URL ending in ?a=1
                                        // becomes ?a=1&tokenLaoID=<token>&lang=en, while one with
                                        // no query gets ?tokenLaoID=<token>&lang=en.
                                        val separator = if (item.url.contains("?")) "&" else "?"
                                        val url =
                                            item.url + "${separator}tokenLaoID=${PrefManager.getAccessToken()}&lang=en"
                                        openWebView(url)
                                    } else {
                                        openWebView(item.url)
                                    }
                                }

                                override fun onSeeAllClick(category: String?) {
                                    TODO("Not yet implemented")
                                }
                            })

                        views.vpBanner.adapter = adapter


                        // The banner section is removed only after the pager is built, so the
                        // list, search, see-all and bundle lookups never see it.
                        data = data?.filterNot { it.category == "Banner" }

                        discoverAdapter =
                            DiscoveryAdapter(
                                data,
                                (metrics.widthPixels / 2.8f).toInt(),
                                context!!
                            )

                        discoverAdapter!!.setOnItemClickListener(
                            object : DiscoveryAdapter.OnItemClickListener {
                                // Applies the same URL rule as the banner listener: external apps
                                // open their URL unchanged, and internal ones get the token and
                                // language appended.
                                override fun onItemClick(item: MiniApp) {
                                    val url = item.url

                                    if (!item.isInternal) {
                                        openWebView(item.url)
                                        return
                                    }

                                    if (!url.contains("?")) {
                                        openWebView("${item.url}?tokenLaoID=${PrefManager.getAccessToken()}&lang=en")
                                    } else {
                                        openWebView("${item.url}&tokenLaoID=${PrefManager.getAccessToken()}&lang=en")
                                    }
                                }

                                override fun onSeeAllClick(category: String?) {
                                    // The first section whose category matches the clicked one is
                                    // serialized to JSON under "data" for ServiceDetailFragment.
                                    // That fragment is added over ctnFragmentDetail and put on the
                                    // back stack, so Back removes it.
                                    val list = data?.filter { it.category == category }
                                    Log.e("MeFragment", "onSeeAllClick: $list")
                                    val fragment = ServiceDetailFragment()
                                    val bundle = Bundle()
                                    val json = Gson().toJson(list?.get(0)?.miniApps)
                                    bundle.putString("data", json)

                                    fragment.arguments = bundle

                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(views.ctnFragmentDetail.id, fragment).addToBackStack(null).commit()
                                }
                            })

                        views.rcvDiscovery.adapter = discoverAdapter
                        views.rcvDiscovery.layoutManager = LinearLayoutManager(context)


                        // A pending bundle from HomeActivity picks what to open once loading
                        // finishes. When isCategory is true, it opens the section with that id in
                        // a detail view. Otherwise it searches every section for the mini-app with
                        // that id and opens it with the same URL rule. The category branch clears
                        // the bundle only when a section matched; the mini-app branch clears it
                        // whether or not the app was found.
                        HomeActivity.instance!!.bundleMeFragment?.let {
                            val id = it.getInt("id")
                            val isCategory = it.getBoolean("isCategory", false)
                            if (isCategory) {
                                val filteredList = data?.filter { section -> section.id == id }

                                if (!(filteredList.isNullOrEmpty())) {
                                    val fragment = ServiceDetailFragment()
                                    val bundle = Bundle()
                                    val json = Gson().toJson(filteredList[0].miniApps)
                                    bundle.putString("data", json)

                                    fragment.arguments = bundle

                                    requireActivity().supportFragmentManager.beginTransaction()
                                        .add(views.ctnFragmentDetail.id, fragment).addToBackStack(null).commit()

                                    HomeActivity.mInstance?.bundleMeFragment = null

                                }

                            } else {
                                val miniApp =
                                    data?.flatMap { it.miniApps }?.find { app -> app.id == id }

                                Log.e("MeFragment", "onResponse: $miniApp $id")
                                if (miniApp != null) {
                                    val url = miniApp.url

                                    if (!miniApp.isInternal) {
                                        openWebView(miniApp.url)
                                    } else if (!url.contains("?")) {
                                        openWebView("${miniApp.url}?tokenLaoID=${PrefManager.getAccessToken()}&lang=en")
                                    } else {
                                        openWebView("${miniApp.url}&tokenLaoID=${PrefManager.getAccessToken()}&lang=en")
                                    }
                                }

                                HomeActivity.mInstance?.bundleMeFragment = null

                            }

                        }
                    }
                }

                // A transport failure only removes the placeholder; earlier data and adapters stay
                // as they were.
                override fun onFailure(call: Call<DiscoveryResponse>, t: Throwable) {
                    if (isDestroy) return
                    views.shimmerViewContainer.stopShimmer()

                    views.shimmerViewContainer.visibility = View.GONE
                    views.ctnView.visibility = View.VISIBLE
                }
            })
    }

    /**
     * Keeps each section that has at least one mini-app whose name contains the query, ignoring
     * case with Locale.ROOT. Each kept section is copied with only its matching apps, and sections
     * with no matches are dropped. An empty query matches every name, so every section that has
     * apps comes back. For example, "pay" keeps "Payment" and "Top up Pay" but drops a section
     * holding only "Games".
     */
    fun filterSectionByMiniAppName(
        sections: List<SectionMiniApp>,
        miniAppName: String
    ): List<SectionMiniApp> {
        return sections.mapNotNull { section ->
            val filteredMiniApps = section.miniApps.filter {
                it.name.lowercase(Locale.ROOT).contains(miniAppName.lowercase(Locale.ROOT))
            }
            if (filteredMiniApps.isNotEmpty()) {
                section.copy(miniApps = filteredMiniApps)
            } else {
                null
            }
        }
    }

    /**
     * Marks the view as gone so pending fetch callbacks stop before touching views.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        isDestroy = true
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMeHomeBinding {
        return FragmentMeHomeBinding.inflate(inflater, container, false)
    }

    /**
     * Implements WebEventListener; this fragment is passed as the listener to setupForWidget in
     * setupView. It routes requests into the same permission prompt the WebChromeClient in
     * openWebView uses.
     */
    override fun onPermissionRequest(request: PermissionRequest) =
        permissionUtils.promptForPermissions(
            titleResId = im.vector.lib.strings.R.string.room_widget_resource_permission_title,
            request = request,
            context = requireContext(),
            activity = requireActivity(),
            permissionResultLauncher = permissionResultLauncher,
            isRequestWebCamFirst = false,
        )

    /**
     * The flag is reset here because a fragment instance can outlive its view and build a new one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isDestroy = false
        setupView()
    }

    /**
     * Hides the check-in banner, shows the WebView container and loads url with JavaScript, DOM
     * storage and a wide viewport enabled. It then hides the bottom navigation and relabels the
     * back text until closeWebView reverses both. Each call assigns new clients, replacing any set
     * earlier on the same WebView.
     */
    fun openWebView(url: String) {
        views.ctnCheckIn.visibility = View.GONE

        views.ctnWebview.visibility = View.VISIBLE
        views.wvMiniapp.settings.javaScriptEnabled = true
        views.wvMiniapp.settings.domStorageEnabled = true
        views.wvMiniapp.settings.loadWithOverviewMode = true
        views.wvMiniapp.settings.useWideViewPort = true
        views.wvMiniapp.settings.allowContentAccess = true
        views.wvMiniapp.settings.javaScriptCanOpenWindowsAutomatically = true

        // Loading the URL here and returning true keeps every navigation inside this WebView
        // rather than handing links to another app.
        views.wvMiniapp.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?,
            ): Boolean {
                view?.loadUrl(request?.url.toString())
                return true
            }
        }

        // Passes resource permission requests from the page to permissionUtils, which prompts the
        // user and answers through permissionResultLauncher.
        views.wvMiniapp.webChromeClient = object : WebChromeClient() {
            override fun onPermissionRequest(request: PermissionRequest) {
                permissionUtils.promptForPermissions(
                    titleResId = im.vector.lib.strings.R.string.room_widget_resource_permission_title,
                    request = request,
                    context = requireContext(),
                    activity = requireActivity(),
                    permissionResultLauncher = permissionResultLauncher,
                    isRequestWebCamFirst = false,
                )
            }
        }

        views.wvMiniapp.loadUrl(url)

        HomeActivity.instance?.toggleBottomNavView(false)
        views.tvBack.text = "LaoApp"
    }

    /**
     * Steps run in this order: the close listener, the first fetch, search, WebView setup, the
     * check-in listeners, the banner state, and finally the dialog. The check-in listener only
     * fires on a click, by which time the dialog field is set.
     */
    fun setupView() {
        views.ivClose.setOnClickListener { closeWebView() }

        fetchData()


        // Filtering runs once typing pauses for 300 ms. While data is still null, before any
        // successful fetch, text changes are ignored. The flow runs in the view's lifecycle scope,
        // so it stops when the view is destroyed.
        views.edtSearch.textChanges().debounce(300).onEach { text ->
            data?.let {
                val list = filterSectionByMiniAppName(it, text.toString())

                discoverAdapter?.setMiniAppMap(list)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        views.wvMiniapp.setupForWidget(requireActivity(), checkWebViewPermissionsUseCase, this)

        views.ivCheckin.setOnClickListener {
            checkIn()
        }

        views.ivCloseCheckIn.setOnClickListener {
            views.ctnCheckIn.visibility = View.GONE
        }

        handleCheckIn()


        // Inflated with no parent because the dialog supplies its own container once setView is
        // called.
        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.dialog_notify_check_in, null) as ViewGroup

        val ivClose = dialogView.findViewById<ImageView>(R.id.iv_close)

        ivClose.setOnClickListener {
            dialog.dismiss()
        }

        // A theme id of 0 applies no override theme, so the dialog takes its theme from the
        // activity.
        dialog = MaterialAlertDialogBuilder(
            requireActivity(),
            0
        )
            .setView(dialogView)
            .setCancelable(true)
            .setOnDismissListener {
                // Hide the keyboard
                dialogView.hideKeyboard()
            }
            .create().apply {
                // A transparent window background leaves the inflated layout to draw the visible
                // background.
                window?.setBackgroundDrawableResource(android.R.color.transparent)
            }
    }
}
