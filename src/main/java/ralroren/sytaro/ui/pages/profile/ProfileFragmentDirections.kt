/*
 * Builds navigation actions from the profile screen to the account settings, settings change,
 * notification and detail screens. Each function wraps one action id in an
 * ActionOnlyNavDirections, which carries no arguments. The private constructor makes the companion
 * functions the only way to get these directions.
 */
package ralroren.sytaro.ui.pages.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ralroren.sytaro.R

class ProfileFragmentDirections private constructor() {
  companion object {
    public fun actionProfileFragmentToAccountSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_accountSettingFragment)

    public fun actionProfileFragmentToChangeMySettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_changeMySettings)

    public fun actionProfileFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_notificationFragment)

    public fun actionProfileFragmentToDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_profileFragment_to_detailFragment)
  }
}
