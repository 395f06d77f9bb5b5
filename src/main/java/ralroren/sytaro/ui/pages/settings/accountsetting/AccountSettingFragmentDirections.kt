/*
 * Builds the two argument-free navigation actions that lead to the email change and password
 * change screens.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

/**
 * Only the companion factories can be used, because the constructor is private.
 */
class AccountSettingFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragmentToChangeEmailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_changeEmailFragment)

    fun actionHomeFragmentToChangePasswordFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_changePasswordFragment)
  }
}
