/*
 * Builds argument-free navigation directions out of the splash screen, each wrapping a fixed
 * action ID for a NavController.
 */
package ralroren.sytaro.ui.pages.splash

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class SplashFragmentDirections private constructor() {
  companion object {
    fun actionSplashFragmentToOnboardingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_onboardingFragment)

    fun actionSplashFragmentToHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_splashFragment_to_homeFragment)
  }
}
