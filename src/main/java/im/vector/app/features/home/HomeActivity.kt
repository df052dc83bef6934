/*
 * Main screen after sign-in. With no stored session, onCreate sends the user to onboarding and
 * finishes. Otherwise it registers the activity in the static instance and configures the mini-app
 * SDK with functions for the token and client id. It wires the bottom navigation so that each tab
 * selection replaces the fragment in home_container. It then starts an update check and a contact
 * load in coroutines tied to the activity's lifecycle. The view model is built lazily from the
 * application's shared objects and the active session. Other code reaches the activity through
 * instance, which is null before onCreate registers it and after onDestroy.
 */
package im.vector.app.features.home

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.android.sdk.miniapp.config.AZMiniAppConfig
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import im.vector.app.R
import im.vector.app.VectorApplication
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.core.dispatchers.CoroutineDispatchers
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.core.pushers.EnsureFcmTokenIsRetrievedUseCase
import im.vector.app.core.pushers.PushersManager
import im.vector.app.core.pushers.RegisterUnifiedPushUseCase
import im.vector.app.core.pushers.UnregisterUnifiedPushUseCase
import im.vector.app.core.session.EnsureSessionSyncingUseCase
import im.vector.app.features.analytics.AnalyticsConfig
import im.vector.app.features.analytics.store.AnalyticsStore
import im.vector.app.features.contact.ContactFragment
import im.vector.app.features.home.room.list.home.release.ReleaseNotesPreferencesStore
import im.vector.app.features.login.ReAuthHelper
import im.vector.app.features.me.MeFragment
import im.vector.app.features.me.MiniAppListFragment
import im.vector.app.features.myunitel.MyUnitelFragment
import im.vector.app.features.onboarding.OnboardingActivity
import im.vector.app.features.voicebroadcast.recording.usecase.StopOngoingVoiceBroadcastUseCase
import im.vector.application.BuildConfig
import kotlinx.coroutines.launch
import org.gallarel.android.sdk.api.settings.LightweightSettingsStorage
import org.gallarel.android.sdk.internal.contact.data.response.ContactResponse
import org.gallarel.android.sdk.internal.settings.AppVersion
import unnamed.PrefManager

/**
 * Yields an empty string rather than null when no access token is stored.
 */
internal val getMiniAppAccessToken = { PrefManager.getAccessToken() ?: "" }

/**
 * Returns the same fixed string on every call.
 */
internal val getMiniAppClientId = { "YOUR_APP_ID" }

class HomeActivity : VectorBaseActivity<ViewBinding>() {

    companion object {
        var mInstance: HomeActivity? = null

        val instance: HomeActivity?
            @JvmName("instance") get() = mInstance

        fun getInstance(): HomeActivity? = mInstance

        /** A Bundle (id, isCategory) naming a discovery category or mini app to open at once. */
        const val EXTRA_ME_FRAGMENT = "bundleMeFragment"
    }

    /**
     * Null when the launching intent carries no EXTRA_ME_FRAGMENT bundle.
     */
    var bundleMeFragment: Bundle? = null
    val activeSessionHolder: ActiveSessionHolder by lazy { (application as VectorApplication).activeSessionHolder }
    var appVersion: AppVersion? = null
    val homeActivityViewModel: HomeActivityViewModel by lazy {
        with(application as VectorApplication) {
            // Built once, on first read; getActiveSession throws when no session is stored, so the
            // first read must come after onCreate's session check passes.
            HomeActivityViewModel_Factory.newInstance(
                HomeActivityViewState(), activeSessionHolder, rawService, ReAuthHelper(), AnalyticsStore(),
                LightweightSettingsStorage(), vectorPreferences, analyticsTracker, AnalyticsConfig(),
                ReleaseNotesPreferencesStore(), StopOngoingVoiceBroadcastUseCase(), PushersManager(),
                RegisterUnifiedPushUseCase(), UnregisterUnifiedPushUseCase(), EnsureFcmTokenIsRetrievedUseCase(),
                EnsureSessionSyncingUseCase(), CoroutineDispatchers(), contactsDataSource, activeSessionHolder.getActiveSession()
            )
        }
    }
    var contacts: List<ContactResponse> = emptyList()
    private lateinit var bottomNavigation: BottomNavigationView

    override fun getBinding(): ViewBinding {
        // Inflated with no parent; the lambda wraps the root as a ViewBinding so the base class
        // can set it as the content view.
        val root = layoutInflater.inflate(R.layout.activity_home, null)
        return ViewBinding { root }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // super.onCreate has already set the content view, so the layout is inflated even when the
        // activity finishes here; returning early also leaves instance null.
        if (activeSessionHolder.safeActiveSession == null) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }
        mInstance = this
        bundleMeFragment = intent.getBundleExtra(EXTRA_ME_FRAGMENT)
        // The token is passed as a function, so each call reads whatever access token PrefManager
        // holds at that moment.
        AZMiniAppSDK.create(applicationContext)
            .config(
                AZMiniAppConfig.AZMiniAppConfigBuilder()
                    .setDomain(getString(R.string.miniapp_sdk_domain))
                    .setGetAccessToken(getMiniAppAccessToken)
                    .setGetClientId(getMiniAppClientId)
                    .build()
            )
            .build()
        bottomNavigation = views.root.findViewById(R.id.bottom_navigation)
        // Returning true marks the tapped item as selected.
        bottomNavigation.setOnItemSelectedListener { showTab(it.itemId); true }
        // Only on a fresh start; after recreation the fragment manager restores the previous tab's
        // fragment itself.
        if (savedInstanceState == null) showTab(bottomNavigation.selectedItemId)
        lifecycleScope.launch { checkUpdate(BuildConfig.VERSION_CODE) }
        // Any exception from loading contacts is caught and dropped, so it cannot crash the
        // activity.
        lifecycleScope.launch { runCatching { loadHomeContacts() } }
    }

    /**
     * Below the minimum version the app can't be used: a dialog that only leads to the store.
     */
    fun showForceUpdate(minimumVersion: Float) {
        // The Int version code is compared with the float: code 41 against 42.0 shows the dialog,
        // while 42 returns.
        if (BuildConfig.VERSION_CODE >= minimumVersion) return
        // Not cancelable, so back or an outside tap cannot dismiss it; its only button calls
        // openStorePage.
        MaterialAlertDialogBuilder(this)
            .setTitle("Update")
            .setCancelable(false)
            .setMessage("This version is no longer supported. Please update the app.")
            .setPositiveButton("Update") { _, _ -> openStorePage() }
            .show()
    }

    private fun showTab(itemId: Int) {
        // Each selection creates a new fragment, so a tab's state is not kept when the user
        // switches back to it.
        val fragment: Fragment? = when (itemId) {
            R.id.tab_contacts -> ContactFragment()
            R.id.tab_discovery -> MeFragment()
            R.id.tab_mini_apps -> MiniAppListFragment()
            R.id.tab_portal -> MyUnitelFragment()
            else -> null
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.replace(R.id.home_container, fragment)
        } else {
            // An unknown item id empties the container instead of leaving the previous tab
            // showing.
            supportFragmentManager.findFragmentById(R.id.home_container)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }

    fun toggleBottomNavView(show: Boolean) {
        // Throws if called before onCreate has set up the bottom navigation.
        bottomNavigation.isVisible = show
    }

    override fun onDestroy() {
        // Compared with this so that an older activity's destruction does not erase a newer
        // activity's registration.
        if (mInstance === this) mInstance = null
        super.onDestroy()
    }
}
