/*
 * Offers a single navigation action from the search screen to the detail screen, built from its
 * action id with no arguments.
 */
package ralroren.sytaro.ui.pages.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class SearchFragmentDirections private constructor() {
  companion object {
    public fun actionSearchFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_detailFragment)
  }
}
