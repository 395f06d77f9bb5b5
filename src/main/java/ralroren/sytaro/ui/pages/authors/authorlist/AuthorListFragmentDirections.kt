/*
 * Builds NavDirections for three navigation actions, each an ActionOnlyNavDirections holding just
 * an action id, so navigating with them passes no arguments to the destination.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class AuthorListFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToWriterDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_writerDetailFragment)

    fun actionHomeFragmentToWriterListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_writerListFragment)

    fun actionHomeFragmentToWriterAllListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_writerAllListFragment)
  }
}
