package im.vector.app.features.home

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.android.sdk.miniapp.config.AZMiniAppConfig
import com.android.sdk.miniapp.config.AZMiniAppSDK
import com.google.android.material.bottomnavigation.BottomNavigationView
import im.vector.app.R
import im.vector.app.core.platform.VectorBaseActivity
import im.vector.app.features.me.MeFragment
import im.vector.app.features.me.MiniAppListFragment
import im.vector.app.features.myunitel.MyUnitelFragment

class HomeActivity : VectorBaseActivity<ViewBinding>() {

    companion object {
        var mInstance: HomeActivity? = null

        val instance: HomeActivity?
            @JvmName("instance") get() = mInstance

        fun getInstance(): HomeActivity? = mInstance

        /** A Bundle (id, isCategory) naming a discovery category or mini app to open at once. */
        const val EXTRA_ME_FRAGMENT = "bundleMeFragment"
    }

    var bundleMeFragment: Bundle? = null
    private lateinit var bottomNavigation: BottomNavigationView

    override fun getBinding() = ViewBinding { layoutInflater.inflate(R.layout.activity_home, null) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mInstance = this
        bundleMeFragment = intent.getBundleExtra(EXTRA_ME_FRAGMENT)
        AZMiniAppSDK.create(applicationContext)
            .config(
                AZMiniAppConfig.AZMiniAppConfigBuilder()
                    .setDomain(getString(R.string.miniapp_sdk_domain))
                    .setGetAccessToken(getOnCreateConfig1)
                    .setGetClientId(getOnCreateConfig2)
                    .build()
            )
            .build()
        bottomNavigation = views.root.findViewById(R.id.bottom_navigation)
        bottomNavigation.setOnItemSelectedListener { showTab(it.itemId); true }
        if (savedInstanceState == null) showTab(bottomNavigation.selectedItemId)
    }

    private fun showTab(itemId: Int) {
        val fragment: Fragment? = when (itemId) {
            R.id.tab_discovery -> MeFragment()
            R.id.tab_mini_apps -> MiniAppListFragment()
            R.id.tab_portal -> MyUnitelFragment()
            else -> null
        }
        val transaction = supportFragmentManager.beginTransaction()
        if (fragment != null) {
            transaction.replace(R.id.home_container, fragment)
        } else {
            supportFragmentManager.findFragmentById(R.id.home_container)?.let { transaction.remove(it) }
        }
        transaction.commit()
    }

    fun toggleBottomNavView(show: Boolean) {
        bottomNavigation.isVisible = show
    }

    override fun onDestroy() {
        if (mInstance === this) mInstance = null
        super.onDestroy()
    }
}
