/*
 * Hosts one mini app in a WebView and acts as the native end of its JavaScript bridge. The mini
 * app comes in as a Parcelable argument and is handed to the view model after a delay. Each value
 * the view model then emits sets the loader name, icon and status bar colour, and loads the app
 * URL, with any parameters added as a query string. Page scripts call the interface registered as
 * "Android". Each bridge method decodes message.data with Gson into a typed payload, acts on it,
 * and answers through webView.sendMessage with a success, data or error reply. Permission-bound
 * actions go through PermissionManager, which calls back into getLocation(rid) and showDialog.
 * Links are sorted by the WebViewClient, and back presses walk the WebView history before leaving.
 */
package com.android.sdk.miniapp.feature.web

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.sdk.miniapp.R
import com.android.sdk.miniapp.common.base.BaseActivity
import com.android.sdk.miniapp.common.base.BaseFragment
import com.android.sdk.miniapp.config.AZMiniAppManager
import com.android.sdk.miniapp.data.model.MiniApp
import com.android.sdk.miniapp.data.model.MiniAppMessage
import com.android.sdk.miniapp.data.model.MiniAppMessageDataChooseImage
import com.android.sdk.miniapp.data.model.MiniAppMessageDataGetLocation
import com.android.sdk.miniapp.data.model.MiniAppMessageDataNavigationBarColor
import com.android.sdk.miniapp.data.model.MiniAppMessageDataOpenBrowser
import com.android.sdk.miniapp.data.model.MiniAppMessageDataScanQr
import com.android.sdk.miniapp.data.model.MiniAppMessageDataVibrate
import com.android.sdk.miniapp.databinding.MiniappFragmentMiniAppBinding
import com.android.sdk.miniapp.di.koin.BeanDeclaration
import com.android.sdk.miniapp.di.koin.getLiteKoin
import com.android.sdk.miniapp.extenstions.MESSAGE_STATUS_SUCCESS
import com.android.sdk.miniapp.extenstions.MESSAGE_TYPE_RESPONSE
import com.android.sdk.miniapp.extenstions.error
import com.android.sdk.miniapp.extenstions.fadeOutAndHideView
import com.android.sdk.miniapp.extenstions.getNetworkType
import com.android.sdk.miniapp.extenstions.hideKeyboard
import com.android.sdk.miniapp.extenstions.openAppSettings
import com.android.sdk.miniapp.extenstions.openBrowser
import com.android.sdk.miniapp.extenstions.runDelay
import com.android.sdk.miniapp.extenstions.runMain
import com.android.sdk.miniapp.extenstions.sendMessage
import com.android.sdk.miniapp.extenstions.setImageUrl
import com.android.sdk.miniapp.extenstions.setStatusBarColor
import com.android.sdk.miniapp.extenstions.toEventRouteParamsChangedMessage
import com.android.sdk.miniapp.extenstions.toMessageAccessToken
import com.android.sdk.miniapp.extenstions.toMessageError
import com.android.sdk.miniapp.extenstions.toMessageNetworkType
import com.android.sdk.miniapp.extenstions.toMessageScanQr
import com.android.sdk.miniapp.extenstions.toMessageSuccess
import com.android.sdk.miniapp.extenstions.toMessageSystemInfo
import com.android.sdk.miniapp.extenstions.vibrate
import com.android.sdk.miniapp.feature.permission.PermissionDialogFragment
import com.android.sdk.miniapp.feature.redirect.CustomTabActivity
import com.android.sdk.miniapp.feature.scanner.ScannerActivity
import com.android.sdk.miniapp.feature.web.javascript.MessageAction
import com.android.sdk.miniapp.feature.web.javascript.MiniAppMessageAction
import com.android.sdk.miniapp.feature.web.javascript.MiniAppWebAppInterface
import com.android.sdk.miniapp.feature.web.manager.PermissionManager
import com.android.sdk.miniapp.feature.web.manager.PermissionManagerAction
import com.android.sdk.miniapp.feature.web.menu.MiniAppMiniAppBottomSheetFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements the bridge handlers (MiniAppMessageAction) and the callbacks PermissionManager makes
 * once a permission has been settled (PermissionManagerAction).
 */
class MiniAppFragment : BaseFragment<MiniappFragmentMiniAppBinding, MiniAppViewModel>(),
    MiniAppMessageAction, PermissionManagerAction {

    companion object {
        const val ARG_ITEM_MINI_APP = "item_mini_app"
        /**
         * newInstance sets only the mini app; onInitializeData reads parameters only when a caller
         * has put a string under this key itself.
         */
        const val ARG_ITEM_MINI_APP_PARAMETERS = "item_mini_app_parameters"

        fun newInstance(miniApp: MiniApp): MiniAppFragment = MiniAppFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_ITEM_MINI_APP, miniApp) }
        }
    }

    override val layoutId: Int
        get() = R.layout.miniapp_fragment_mini_app

    // The view model is built from the declaration registered in LiteKoin
    override val viewModel: MiniAppViewModel by lazy {
        // The factory calls the registered declaration's lambda when ViewModelProvider needs a new
        // instance; the provider then keeps that instance in this fragment's store.
        @Suppress("UNCHECKED_CAST")
        val declaration = getLiteKoin().declarations[MiniAppViewModel::class] as BeanDeclaration<Any>?
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return declaration?.declaration?.invoke() as T
            }
        })[MiniAppViewModel::class.java]
    }
    private var miniApp: MiniApp? = null
    /**
     * Turned true after the first load reaches 100%, so the loader fades out only once; later page
     * loads that reach 100 do not run the fade again.
     */
    private var isAnimationRunning = false
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * When false, back presses skip the WebView history and go straight to the fragment's own
     * popBackStack.
     */
    private var handleBackStack = true
    /**
     * Built at field initialisation with this fragment as both host and callback target, so its
     * permission results come back to the overrides below.
     */
    private var permissionManager: PermissionManager = PermissionManager(fragment = this, action = this)

    /**
     * Enabled from creation; it is added to the dispatcher in onInitializeData and removed in
     * onDestroy.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = popBackStack()
    }

    /**
     * Handles local broadcasts filtered on MiniAppActivity.REDIRECT_ACTION. A non-blank OPEN_URL
     * extra is passed to the page as a route-params-changed event. Any exception from serialising
     * or sending is dropped, so a broadcast the page cannot take has no effect.
     */
    private val redirectReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            intent.getStringExtra(CustomTabActivity.OPEN_URL)?.let {
                if (it.isNotBlank()) {
                    error("Redirect Url: $it")
                    try {
                        binding.webView.sendMessage(Gson().toJson(it.toEventRouteParamsChangedMessage()))
                    } catch (_: Exception) {
                    }
                }
            }
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered at attach and unregistered only in onDestroy, so the receiver outlives any
        // single view of this fragment.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
            redirectReceiver,
            IntentFilter(MiniAppActivity.REDIRECT_ACTION)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding exists only once the view has been created; without this guard, destroying a
        // fragment that never showed its view would fail here. The receiver is unregistered in
        // either case.
        if (bindingIsInitialized()) {
            onBackPressedCallback.remove()
            binding.webView.destroy()
        }
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(redirectReceiver)
    }

    override fun onInitializeData() {
        // The location client must be set here because it is lateinit; getLocation(rid) reads it.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())
        requireActivity().onBackPressedDispatcher.addCallback(onBackPressedCallback)
        val miniApp: MiniApp? = arguments?.let {
            // API 33 and above use the typed getParcelable; older levels read an untyped
            // Parcelable and cast it safely, so a wrong type yields null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(ARG_ITEM_MINI_APP, MiniApp::class.java)
            } else {
                it.getParcelable<Parcelable>(ARG_ITEM_MINI_APP) as? MiniApp
            }
        }
        // bindData runs after runDelay's delay; the miniApp observer in onObserve then loads the
        // page.
        runDelay {
            viewModel.bindData(
                miniApp = miniApp,
                parameters = arguments?.getString(ARG_ITEM_MINI_APP_PARAMETERS)
            )
        }
    }

    override fun onObserve() {
        super.onObserve()
        viewModel.miniApp.observe(this) { it ->
            binding.loader.name.text = it?.name
            binding.loader.image.setImageUrl(it?.icon)
            it?.run {
                // bgColor must be in a form Color.parseColor accepts, such as "#RRGGBB".
                this.bgColor?.let { color ->
                    activity?.setStatusBarColor(Color.parseColor(color))
                }
            }
            binding.webView.loadUrl(
                if (viewModel.parameters.value.isNullOrBlank()) {
                    it?.url.orEmpty()
                } else {
                    "${it?.url.orEmpty()}?${viewModel.parameters.value}"
                }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        if (bindingIsInitialized()) {
            // Passing the lifecycle on lets the WebView pause and resume its page work together
            // with the fragment.
            binding.webView.onPause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (bindingIsInitialized()) {
            binding.webView.onResume()
        }
    }

    override fun onSubscriber() {
        hasPaddingStatusBar()
        binding.loader.name.text = miniApp?.name
        binding.webView.webChromeClient = object : WebChromeClient() {
            // The origin's host is compared with the host of the bound mini app URL. When a match
            // is granted, every requested resource is granted together. While no mini app is
            // bound, the comparison is made against a null host.
            override fun onPermissionRequest(request: PermissionRequest) {
                error(request.toString())
                // Only the mini app's own pages get the camera or microphone; other origins are denied.
                if (isMiniAppHost(request.origin)) {
                    request.grant(request.resources)
                } else {
                    request.deny()
                }
            }

            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (!isAnimationRunning) {
                    // Only the first page to reach 100% hides the loader; isAnimationRunning
                    // blocks repeats.
                    if (newProgress == 100) {
                        binding.loader.root.fadeOutAndHideView()
                        isAnimationRunning = true
                    }
                }
            }
        }
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String?
            ): Boolean {
                error(url.orEmpty())
                return if (url?.startsWith("intent://") == true) {
                    startIntentLink(url)
                    true
                } else if (
                    (url?.startsWith("ldbpay://") == true) ||
                    (url?.startsWith("ldb://") == true) ||
                    (url?.startsWith("apb://") == true) ||
                    (url?.startsWith("apbpay://") == true) ||
                    (url?.startsWith("onepay://") == true)
                ) {
                    openInBrowser(url)
                    true
                } else if (url?.startsWith("tel:") == true) {
                    // ACTION_DIAL only fills in the number in the dialer, so no call-phone
                    // permission is involved; a missing dialer is caught and dropped.
                    try {
                        // Tạo Intent để thực hiện cuộc gọi
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true

                } else if (url?.startsWith("mailto:") == true) {
                    try {
                        // Tạo Intent để mở ứng dụng gửi email
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else if (!isMiniAppHost(Uri.parse(url.orEmpty()))) {
                    // Only the mini app's own host loads here, where the bridge is; other sites open in
                    // the browser.
                    openInBrowser(url)
                    true
                } else {
                    url?.let {
                        view.loadUrl(it)
                    }

                    // Returning true is still right here, since the load has already been started
                    // by view.loadUrl.
                    true
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request gives a null url. It matches no scheme and parses to a null host,
                // so it loads nothing unless the mini app's host is also null; otherwise it is
                // handed to openInBrowser.
                val url: String? = request?.url?.toString()

                error(url.orEmpty())

                return if (url?.startsWith("intent://") == true) {
                    startIntentLink(url)
                    true
                } else if (
                    (url?.startsWith("ldbpay://") == true) ||
                    (url?.startsWith("ldb://") == true) ||
                    (url?.startsWith("apb://") == true) ||
                    (url?.startsWith("apbpay://") == true) ||
                    (url?.startsWith("onepay://") == true)
                ) {
                    openInBrowser(url)
                    true
                } else if (url?.startsWith("tel:") == true) {
                    try {
                        // Tạo Intent để thực hiện cuộc gọi
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true

                } else if (url?.startsWith("mailto:") == true) {
                    try {
                        // Tạo Intent để mở ứng dụng gửi email
                        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                        startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    true
                } else if (!isMiniAppHost(Uri.parse(url.orEmpty()))) {
                    // Only the mini app's own host loads here, where the bridge is; other sites open in
                    // the browser.
                    openInBrowser(url)
                    true
                } else {
                    url?.let {
                        view?.loadUrl(it)
                    }
                    true
                }

            }
        }
        binding.webView.settings.apply {
            // JavaScript must be on for the "Android" bridge to be callable; DOM storage lets
            // pages keep local and session storage.
            javaScriptEnabled = true
            domStorageEnabled = true
            allowContentAccess = true
            allowFileAccess = true
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        // Page scripts reach this as window.Android. The interface receives this fragment as its
        // MiniAppMessageAction, so each bridge call lands in one of the overrides below.
        binding.webView.addJavascriptInterface(MiniAppWebAppInterface(this), "Android")

        binding.close.setOnClickListener {
            // Finishes the whole host activity, not just this fragment.
            activity?.finish()
        }
        binding.menu.setOnClickListener {
            // The menu opens only once a mini app is bound. showAllowingStateLoss lets it appear
            // even after state has been saved.
            viewModel.miniApp.value?.let {
                MiniAppMiniAppBottomSheetFragment.newInstance(it).showAllowingStateLoss(childFragmentManager)
            }
        }
    }

    /** Whether [uri] is on the mini app's own host, where its pages and the bridge belong. */
    private fun isMiniAppHost(uri: Uri?) = uri?.host == Uri.parse(viewModel.miniApp.value?.url.orEmpty()).host

    /** Opens [url] in the browser; a link that nothing handles is dropped. */
    private fun openInBrowser(url: String?) {
        try {
            requireContext().openBrowser(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts an intent link only as a browsable intent with no explicit component or selector, so a
     * page cannot pick the component; a link that does not parse or that nothing handles is dropped.
     */
    private fun startIntentLink(url: String) {
        try {
            // URI_INTENT_SCHEME parses the "intent:" form, in which the extras and target follow
            // the fragment marker.
            val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
                addCategory(Intent.CATEGORY_BROWSABLE)
                component = null
                selector = null
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun send(message: MiniAppMessage<*>) {
        // Runs on the main thread. If serialising the message throws, an error reply for the same
        // message is sent in its place.
        runMain {
            try {
                binding.webView.sendMessage(Gson().toJson(message))
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun getAccessToken(message: MiniAppMessage<*>) {
        // The host's token and client id callbacks run on the IO dispatcher; a callback that is
        // not set gives null, which is passed on unchanged. The reply is posted on Main.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val accessToken =
                    AZMiniAppManager.getInstance().config.getAccessToken?.invoke()
                val clientId =
                    AZMiniAppManager.getInstance().config.getClientId?.invoke()
                withContext(Dispatchers.Main) {
                    binding.webView.sendMessage(
                        Gson().toJson(message.toMessageAccessToken(accessToken, clientId))
                    )
                }
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }

    }

    override fun vibrate(message: MiniAppMessage<*>) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // message.data is turned into a Gson tree and then into the typed payload, which
                // converts whatever generic map the bridge produced. A missing milliseconds value
                // gets an error reply.
                Gson().fromJson(
                    Gson().toJsonTree(message.data),
                    MiniAppMessageDataVibrate::class.java
                ).run {
                    milliseconds?.let { time ->
                        context?.vibrate(time)
                        binding.webView.sendMessage(Gson().toJson(message.toMessageSuccess()))
                    } ?: run {
                        binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
                    }
                }
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun setNavigationBarColor(message: MiniAppMessage<*>) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                Gson().fromJson(
                    Gson().toJsonTree(message.data),
                    MiniAppMessageDataNavigationBarColor::class.java
                ).run {
                    color?.let { color ->
                        activity?.setStatusBarColor(Color.parseColor(color.uppercase(Locale.ROOT)))
                        binding.webView.sendMessage(Gson().toJson(message.toMessageSuccess()))
                    } ?: run {
                        binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
                    }
                }
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }


    override fun chooseImage(message: MiniAppMessage<*>) {
        try {
            Gson().fromJson(
                Gson().toJsonTree(message.data),
                MiniAppMessageDataChooseImage::class.java
            ).run {
                // Album is checked first, so a sourceType listing both album and camera goes to
                // the album. A sourceType listing neither sends no reply at all.
                when {
                    sourceType?.contains(MiniAppMessageDataChooseImage.SOURCE_TYPE_ALBUM) == true -> {
                        permissionManager.requestPermission(
                            message,
                            MessageAction.chooseImageAlbum
                        )
                    }

                    sourceType?.contains(MiniAppMessageDataChooseImage.SOURCE_TYPE_CAMERA) == true -> {
                        permissionManager.requestPermission(
                            message,
                            MessageAction.chooseImageCamera
                        )
                    }
                }
            }
        } catch (e: Exception) {
            runMain { binding.webView.sendMessage(Gson().toJson(message.toMessageError())) }
        }
    }

    override fun saveImageToGallery(message: MiniAppMessage<*>) {
        // PermissionManager asks for the permission and carries out saveImageToGallery once it is
        // granted.
        permissionManager.requestPermission(
            message = message,
            messageAction = MessageAction.saveImageToGallery
        )
    }

    override fun getContacts(message: MiniAppMessage<*>) {
        permissionManager.requestPermission(
            message = message,
            messageAction = MessageAction.getContacts
        )
    }

    override fun getLocation(message: MiniAppMessage<*>) {
        // Once the permission is granted, PermissionManager calls back into getLocation(rid)
        // below.
        permissionManager.requestPermission(
            message = message,
            messageAction = MessageAction.getLocation
        )
    }

    override fun scanQr(message: MiniAppMessage<*>) {
        try {
            Gson().fromJson(
                Gson().toJsonTree(message.data),
                MiniAppMessageDataScanQr::class.java
            ).run {
                // The activity is cast to BaseActivity, which ScannerActivity.start requires. The
                // scan result comes back through the lambda and is posted to the page on the main
                // thread.
                ScannerActivity.start(
                    activity = requireActivity() as BaseActivity<*>,
                    data = this
                ) {
                    runMain { binding.webView.sendMessage(Gson().toJson(message.toMessageScanQr(it))) }
                }
            }
        } catch (e: Exception) {
            runMain { binding.webView.sendMessage(Gson().toJson(message.toMessageError())) }
        }
    }

    override fun openWebBrowser(message: MiniAppMessage<*>) {
        runMain {
            try {
                Gson().fromJson(
                    Gson().toJsonTree(message.data),
                    MiniAppMessageDataOpenBrowser::class.java
                ).run {
                    // A missing url gets an error reply. A URL later broadcast under
                    // REDIRECT_ACTION with the OPEN_URL extra reaches the page through
                    // redirectReceiver.
                    this.url?.let {
                        CustomTabActivity.start(requireActivity(), it)
                        binding.webView.sendMessage(Gson().toJson(message.toMessageSuccess()))
                    } ?: run {
                        binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
                    }
                }
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun closeApp(message: MiniAppMessage<*>) {
        runMain {
            try {
                // finish() only schedules the activity's end, so the success reply after it can
                // still reach the page.
                requireActivity().finish()
                binding.webView.sendMessage(Gson().toJson(message.toMessageSuccess()))
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun getNetworkType(message: MiniAppMessage<*>) {
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                binding.webView.sendMessage(
                    Gson().toJson(message.toMessageNetworkType(context?.getNetworkType()))
                )
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun getSystemInfo(message: MiniAppMessage<*>) {
        runMain {
            try {
                binding.webView.sendMessage(
                    Gson().toJson(message.toMessageSystemInfo(requireContext()))
                )
            } catch (e: Exception) {
                binding.webView.sendMessage(Gson().toJson(message.toMessageError()))
            }
        }
    }

    override fun popBackStack() {
        // The keyboard is hidden before going back, so it does not stay over the previous page.
        // With no web history, or with handleBackStack false, the base fragment handles the back
        // press.
        if (binding.webView.canGoBack() && handleBackStack) {
            hideKeyboard()
            binding.webView.goBack()
        } else {
            super.popBackStack()
        }
    }

    override fun showDialog(
        titleId: Int?,
        messageId: Int?,
        drawableId: Int?
    ) {
        // The dialog is shown on the activity's fragment manager; its allow action opens this
        // app's system settings page.
        activity?.supportFragmentManager?.let { parent ->
            PermissionDialogFragment().apply {
                messageResId = messageId
                drawableResId = drawableId
            }.setOnAllow { context?.openAppSettings() }.showAllowingStateLoss(parent)
        }
    }

    override fun getLocation(rid: String) {
        // lastLocation returns the cached fix, which can be null when the device has none; a null
        // fix or a failed task gets an error reply for rid.
        val task = fusedLocationClient.lastLocation

        task.addOnSuccessListener { location: Location? ->
            location?.let {
                val latitude = it.latitude
                val longitude = it.longitude
                // Coordinates are sent as strings and the provider label is always "gps". The
                // timestamp records when the reply was built, not when the fix was taken.
                send(
                    MiniAppMessage(
                        rid = rid,
                        type = MESSAGE_TYPE_RESPONSE,
                        data = MiniAppMessageDataGetLocation(
                            provider = "gps",
                            latitude = latitude.toString(),
                            longitude = longitude.toString(),
                            timestamp = System.currentTimeMillis().toString()
                        ),
                        status = MESSAGE_STATUS_SUCCESS
                    )
                )
            } ?: run {
                send(message = rid.toMessageError())
            }
        }.addOnFailureListener {
            send(message = rid.toMessageError())
        }
    }
}
