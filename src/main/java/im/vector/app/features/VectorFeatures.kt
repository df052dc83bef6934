/*
 * Feature switches; the one declared defaults to enabled.
 */
package im.vector.app.features

interface VectorFeatures {
    fun isOnboardingAlreadyHaveAccountSplashEnabled(): Boolean = true
}
