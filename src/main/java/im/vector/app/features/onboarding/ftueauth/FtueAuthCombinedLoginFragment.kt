/*
 * Shows the onboarding splash screen: a carousel filled from a state factory and a sign-in button
 * that opens single sign-on in a custom tab. Each new OnboardingViewState re-runs setupUi, which
 * reloads the carousel data and rebinds the button. The carousel adapter is attached once per view
 * in onViewCreated. Every error shows the same toast.
 */
package im.vector.app.features.onboarding.ftueauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import im.vector.app.core.resources.BuildMeta
import im.vector.app.databinding.FragmentFtueCombinedLoginBinding
import im.vector.app.features.VectorFeatures
import im.vector.app.features.onboarding.OnboardingAction
import im.vector.app.features.onboarding.OnboardingViewState
import im.vector.app.features.settings.VectorPreferences
import javax.inject.Inject
import org.gallarel.android.sdk.api.auth.SSOAction
import org.gallarel.android.sdk.api.auth.data.SsoIdentityProvider

private const val CAROUSEL_TRANSITION_TIME_MS = 500L
private const val CAROUSEL_ROTATION_DELAY_MS = 5_000L

@AndroidEntryPoint
class FtueAuthCombinedLoginFragment :
    Hilt_FtueAuthCombinedLoginFragment<FragmentFtueCombinedLoginBinding>() {

    @Inject
    lateinit var loginErrorParser: LoginErrorParser

    @Inject
    lateinit var vectorPreferences: VectorPreferences

    @Inject
    lateinit var carouselStateFactory: SplashCarouselStateFactory

    @Inject
    lateinit var carouselController: SplashCarouselController

    @Inject
    lateinit var buildMeta: BuildMeta

    @Inject
    lateinit var vectorFeatures: VectorFeatures

    /**
     * Sends ResetAuthenticationAttempt to the shared view model so that a pending authentication
     * attempt is cleared.
     */
    override fun resetViewModel() {
        viewModel.handle(OnboardingAction.ResetAuthenticationAttempt)
    }

    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var loginFieldsValidation: LoginFieldsValidation

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFtueCombinedLoginBinding {
        return FragmentFtueCombinedLoginBinding.inflate(inflater, container, false)
    }

    /**
     * Runs on every state emission, so the carousel data and the click handler are rebuilt each
     * time, not only once.
     */
    override fun updateWithState(state: OnboardingViewState) {
        setupUi(state)
    }

    /**
     * The throwable is ignored: every error shows the same fixed long toast.
     */
    override fun onError(throwable: Throwable) {
        Toast.makeText(context, "Có lỗi xảy ra vui lòng thử lại", Toast.LENGTH_LONG).show()
    }

    private fun setupUi(state: OnboardingViewState) {
        val deviceId = state.deviceId

        // Carousel setup
        carouselController.setData(carouselStateFactory.create())

        // Visibility depends only on the feature flag, never on the view state.
        val showAlreadyHaveAnAccountButton =
            vectorFeatures.isOnboardingAlreadyHaveAccountSplashEnabled()

        views.loginSplashAlreadyHaveAccount.apply {
            isVisible = showAlreadyHaveAnAccountButton
        }

        // Starts the SSO login through the LaoId identity provider
        views.loginSplashAlreadyHaveAccount.debouncedClicks {
            val ssoUrl = viewModel.fetchSsoUrl(
                "element://connect",
                "",
                SsoIdentityProvider("oidc-laoid", "LaoId", "", "laoid"), SSOAction.LOGIN
            )

            // A null URL means nothing opens and no message is shown, so the click appears to do
            // nothing.
            if (ssoUrl != null) {
                openInCustomTab(ssoUrl)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the controller's adapter to the carousel view, while setupUi only pushes new data
        // into the controller.
        views.splashCarousel.adapter = carouselController.adapter
    }
}
