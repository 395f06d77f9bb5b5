/*
 * Exposes two argument-free navigation actions through companion functions, and the private
 * constructor leaves the companion as the only way in; each returned NavDirections holds just an
 * action resource id.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class AuthorAllListFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToWriterProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_writerProfileFragment)

    fun actionHomeFragmentToWriterListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_writerListFragment)
  }
}
