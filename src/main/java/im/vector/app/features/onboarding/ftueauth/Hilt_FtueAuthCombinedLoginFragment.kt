/*
 * Gives FtueAuthCombinedLoginFragment its dependencies and connects it to the activity's
 * OnboardingViewModel. On every attach, onAttach sets seven fields. The validation, error parser
 * and carousel helpers are built new each time, and the features, preferences and build meta come
 * from the application. Once the view exists, each Failure event is passed to onError, and
 * invalidate passes the current state to updateWithState. Subclasses override the three open
 * hooks, which do nothing here.
 */
package im.vector.app.features.onboarding.ftueauth

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.airbnb.mvrx.activityViewModel
import com.airbnb.mvrx.withState
import im.vector.app.VectorApplication
import im.vector.app.core.platform.VectorBaseFragment
import im.vector.app.features.onboarding.OnboardingViewEvents
import im.vector.app.features.onboarding.OnboardingViewModel
import im.vector.app.features.onboarding.OnboardingViewState
import kotlinx.coroutines.launch

/**
 * Hand-written in place of Hilt's generated base: injects [FtueAuthCombinedLoginFragment] from the
 * app's graph and shares the activity's [OnboardingViewModel].
 */
abstract class Hilt_FtueAuthCombinedLoginFragment<VB : ViewBinding> : VectorBaseFragment<VB>() {
    /**
     * The model is scoped to the activity, so this fragment and OnboardingActivity share the same
     * instance and its events.
     */
    protected val viewModel: OnboardingViewModel by activityViewModel()

    /**
     * There is no once-only guard here, so every attach injects again and builds new helper
     * objects.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val app = context.applicationContext as VectorApplication
        // Throws ClassCastException for any subclass other than FtueAuthCombinedLoginFragment.
        val instance = this as FtueAuthCombinedLoginFragment
        FtueAuthCombinedLoginFragment_MembersInjector.injectLoginFieldsValidation(instance, LoginFieldsValidation())
        FtueAuthCombinedLoginFragment_MembersInjector.injectLoginErrorParser(instance, LoginErrorParser())
        FtueAuthCombinedLoginFragment_MembersInjector.injectVectorFeatures(instance, app.vectorFeatures)
        FtueAuthCombinedLoginFragment_MembersInjector.injectVectorPreferences(instance, app.vectorPreferences)
        FtueAuthCombinedLoginFragment_MembersInjector.injectCarouselController(instance, SplashCarouselController())
        FtueAuthCombinedLoginFragment_MembersInjector.injectCarouselStateFactory(instance, SplashCarouselStateFactory())
        FtueAuthCombinedLoginFragment_MembersInjector.injectBuildMeta(instance, app.buildMeta)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle: collection stops when the view is destroyed, and failures
        // emitted while there is no view are not seen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewEvents.collect {
                if (it is OnboardingViewEvents.Failure) onError(it.throwable)
            }
        }
    }

    /**
     * Mavericks calls this when the state changes, and withState reads the model's current state
     * on the spot.
     */
    override fun invalidate() = withState(viewModel) { updateWithState(it) }

    open fun resetViewModel() {
    }

    open fun updateWithState(state: OnboardingViewState) {
    }

    open fun onError(throwable: Throwable) {
    }
}
