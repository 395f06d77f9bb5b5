/*
 * Builds the navigation action from the breaking news screen to the detail screen; the action
 * carries no arguments.
 */
package ralroren.sytaro.ui.pages.breakingnews

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class BreakingNewsFragmentDirections private constructor() {
  companion object {
    fun actionBreakingNewsFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_breakingNewsFragment_to_detailFragment)
  }
}
