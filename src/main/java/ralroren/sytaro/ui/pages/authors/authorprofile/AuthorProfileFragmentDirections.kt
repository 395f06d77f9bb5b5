/*
 * Gives navigation code a no-argument NavDirections for the action leading to the writer detail
 * destination; instances come only from the companion factory.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class AuthorProfileFragmentDirections private constructor() {
    companion object {
        fun actionHomeFragmentToWriterDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_homeFragment_to_writerDetailFragment)
    }
}
