/*
 * Builds the argument-free navigation action from the etiket screen to the detail screen; the
 * private constructor leaves the companion factory as the only entry point.
 */
package ralroren.sytaro.ui.pages.etiket

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class EtiketFragmentDirections private constructor() {
  companion object {
    fun actionEtiketFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_etiketFragment_to_detailFragment)
  }
}
