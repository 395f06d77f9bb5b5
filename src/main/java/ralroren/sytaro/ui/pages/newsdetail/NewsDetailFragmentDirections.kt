/*
 * Provides the argument-free navigation action from the news detail screen to the writer profile
 * screen, as NavDirections for NavController.navigate.
 */
package ralroren.sytaro.ui.pages.newsdetail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class NewsDetailFragmentDirections private constructor() {
  companion object {
    fun actionNewsDetailFragmentToWriterProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_newsDetailFragment_to_writerProfileFragment)
  }
}
