/*
 * Builds argument-free navigation actions from the home screen to its destinations. Each factory
 * wraps one generated action id in ActionOnlyNavDirections, which a NavController then navigates
 * with. No arguments are attached, so a target that needs data must get it some other way.
 */
package ralroren.sytaro.ui.pages.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_detailFragment)

    fun actionHomeFragmentToCategoryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_categoryFragment)

    fun actionHomeFragmentToSearchFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    fun actionHomeFragmentToWebViewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_webViewFragment)

    fun actionHomeFragmentToNotificationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_notificationFragment)

    fun actionHomeFragmentToWriterListFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_writerListFragment)

    fun actionHomeFragmentToProfileFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_profileFragment)

    fun actionHomeFragmentToWriterDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_writerDetailFragment)

    /**
     * Every factory returns a fresh object that carries only the action id and an empty argument
     * bundle.
     */
    fun actionHomeFragmentToLiveBroadcastDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_homeFragment_to_liveBroadcastDetailFragment)
  }
}
