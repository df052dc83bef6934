/*
 * Robolectric tests of the start without a session: HomeActivity forwards to OnboardingActivity,
 * whose splash carousel has three pages and an already-have-account button unless the feature flag
 * is off. The button opens the SSO URL in a Custom Tab; the round-trip test then acts as the
 * browser by requesting that URL from LocalServer and feeding the redirect back as a new intent,
 * then checks the stored session and tokens. Only LocalServer is started, so no session exists at
 * first.
 */
package im.vector.app.features.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import im.vector.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.VectorFeatures
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment_MembersInjector
import java.net.HttpURLConnection
import java.net.URL
import localserver.LocalServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import unnamed.PrefManager

/** The start without a session, the login splash and the SSO round trip that ends on HomeActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginSplashTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = LocalServer.start()

    @Test
    fun withoutSessionTheLauncherShowsTheLoginSplash() {
        Robolectric.buildActivity(HomeActivity::class.java).setup()

        // The forward to the splash is the next activity the application started.
        val splash = shadowOf(app).nextStartedActivity
        assertEquals(OnboardingActivity::class.java.name, splash.component!!.className)
        val activity = Robolectric.buildActivity(OnboardingActivity::class.java, splash).setup().get()
        waitFor { activity.findViewById<ViewPager2>(R.id.splashCarousel).adapter?.itemCount == 3 }
        assertEquals(View.VISIBLE, activity.findViewById<Button>(R.id.loginSplashAlreadyHaveAccount).visibility)
    }

    @Test
    fun alreadyHaveAccountOpensTheSsoUrlInACustomTab() {
        val tab = clickAlreadyHaveAccount(Robolectric.buildActivity(OnboardingActivity::class.java).setup())

        assertEquals(Intent.ACTION_VIEW, tab.action)
        // The Custom Tabs session extra marks the intent for a Custom Tab rather than a plain
        // browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        assertEquals(
                "https://matrix.example/_matrix/client/r0/login/sso/redirect/oidc-laoid?redirectUrl=element%3A%2F%2Fconnect&action=login",
                tab.dataString
        )
    }

    @Test
    fun withTheFlagOffTheButtonIsHidden() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java)
        // Registered before setup; the callback runs after the fragment's own onAttach, so it
        // replaces the injected VectorFeatures with one whose splash flag is off before the view
        // is built, and false skips child fragment managers.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                FtueAuthCombinedLoginFragment_MembersInjector.injectVectorFeatures(
                        f as FtueAuthCombinedLoginFragment,
                        object : VectorFeatures {
                            override fun isOnboardingAlreadyHaveAccountSplashEnabled() = false
                        }
                )
            }
        }, false)
        val activity = controller.setup().get()
        waitFor { activity.findViewById<ViewPager2>(R.id.splashCarousel).adapter?.itemCount == 3 }

        assertEquals(View.GONE, activity.findViewById<Button>(R.id.loginSplashAlreadyHaveAccount).visibility)
    }

    @Test
    fun ssoRoundTripSignsInAndOpensHome() {
        val controller = Robolectric.buildActivity(OnboardingActivity::class.java).setup()
        val ssoUrl = clickAlreadyHaveAccount(controller).dataString!!

        // The browser's part: the sign-in service redirects back to the app.
        val connection = URL(ssoUrl).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 and its Location header stay readable here.
        connection.instanceFollowRedirects = false
        assertEquals(302, connection.responseCode)
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(connection.getHeaderField("Location")))
        // The redirect must resolve to OnboardingActivity through the manifest, as it would from a
        // real browser.
        assertEquals(OnboardingActivity::class.java.name, app.packageManager.resolveActivity(redirect, 0)!!.activityInfo.name)
        // Delivers the redirect to the running activity, as when the browser returns to the app.
        controller.newIntent(redirect)

        var home: Intent? = null
        // `also` keeps the started intent while the non-null test ends the wait; a second read
        // would return the next one.
        waitFor { shadowOf(app).nextStartedActivity?.also { home = it } != null }
        assertEquals(HomeActivity::class.java.name, home!!.component!!.className)
        assertEquals("@alice:matrix.example", ActiveSessionHolder(app).safeActiveSession!!.sessionParams.userId)
        assertEquals("alice-token", PrefManager.getAccessToken())
        assertEquals("alice-refresh", PrefManager.getRefreshToken())
        // The next start goes home: HomeActivity no longer forwards to the splash.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // nextStartedActivity was consumed above, so null here means the new HomeActivity started
        // nothing.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aRefusedLoginTokenShowsTheToast() {
        // The server does not accept this login token, so the login fails and no session is
        // stored.
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse("element://connect?loginToken=unknown"))
        Robolectric.buildActivity(OnboardingActivity::class.java, redirect).setup()

        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Có lỗi xảy ra vui lòng thử lại", ShadowToast.getTextOfLatestToast())
        assertNull(ActiveSessionHolder(app).safeActiveSession)
    }

    private fun clickAlreadyHaveAccount(controller: ActivityController<OnboardingActivity>): Intent {
        val button = controller.get().findViewById<Button>(R.id.loginSplashAlreadyHaveAccount)
        // The listener is set asynchronously; a click before it exists would start no activity.
        waitFor { button.hasOnClickListeners() }
        button.performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Unlike HomeScreen.waitFor it never fails: after 100 tries, about 5 s of sleep, it returns
     * and the next assertion reports the failure; idle() runs only tasks already due, without
     * moving the clock.
     */
    private fun waitFor(condition: () -> Boolean) {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(50)
        }
    }
}
