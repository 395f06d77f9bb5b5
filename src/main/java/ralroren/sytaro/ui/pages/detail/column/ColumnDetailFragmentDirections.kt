/*
 * Builds navigation directions for leaving the column detail screen; with the constructor private,
 * the companion factory is the only entry point.
 */
package ralroren.sytaro.ui.pages.detail.column

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class ColumnDetailFragmentDirections private constructor() {
  companion object {
    /**
     * Returns action-only directions, which carry no arguments.
     */
    fun actionColumnDetailFragmentToWriterProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_columnDetailFragment_to_writerProfileFragment)
  }
}
