/*
 * Hosts the login screen and turns an SSO redirect into a sign-in. The first launch and every
 * later intent both go through handleRedirect, which passes the redirect's loginToken to the view
 * model. The activity listens to the model's events, and on OnSignedIn it opens the home screen
 * and finishes itself.
 */
package im.vector.app.features.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.viewModel
import im.vector.app.features.home.HomeActivity
import im.vector.app.features.onboarding.ftueauth.FtueAuthCombinedLoginFragment
import kotlinx.coroutines.launch

/**
 * Hosts the login splash and receives the SSO redirect (element://connect?loginToken=...); once
 * signed in, opens [HomeActivity].
 */
class OnboardingActivity : AppCompatActivity(), MavericksView {
    private val viewModel: OnboardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts before the first redirect is handled. The event flow has no replay, so
        // an event emitted while nothing collects would be lost. Collection runs for the whole
        // activity lifecycle, not just while it is visible.
        lifecycleScope.launch {
            viewModel.viewEvents.collect {
                if (it is OnboardingViewEvents.OnSignedIn) {
                    startActivity(Intent(this@OnboardingActivity, HomeActivity::class.java))
                    finish()
                }
            }
        }
        // Runs only on first creation: a recreate keeps the restored fragment and does not send
        // the launch intent's token again.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .replace(android.R.id.content, FtueAuthCombinedLoginFragment())
                    .commit()
            handleRedirect(intent)
        }
    }

    /**
     * Receives a later redirect when the activity is already running, so that token also goes
     * through handleRedirect.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleRedirect(intent)
    }

    private fun handleRedirect(intent: Intent) {
        // An intent with no data, or with no loginToken query parameter, is ignored.
        val loginToken = intent.data?.getQueryParameter("loginToken") ?: return
        viewModel.handle(OnboardingAction.LoginWithToken(loginToken))
    }

    /**
     * Required by MavericksView; this activity draws nothing from the state.
     */
    override fun invalidate() {
    }
}
