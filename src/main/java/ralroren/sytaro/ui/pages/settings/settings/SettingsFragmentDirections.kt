/*
 * Provides navigation actions from the settings screen to four other settings destinations. Each
 * factory wraps one action id in ActionOnlyNavDirections, so none of them carries arguments. The
 * constructor is private, so callers use only the companion functions.
 */
package ralroren.sytaro.ui.pages.settings.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import ralroren.sytaro.R

class SettingsFragmentDirections private constructor() {
    companion object {
        /**
         * The returned directions hold only the action id; the navigation graph decides the
         * destination.
         */
        fun actionChangeMySettingsToAccountSettingFragment(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_changeMySettings_to_accountSettingFragment)

        fun actionChangeMySettingsToReaderComminucationFragment(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_changeMySettings_to_readerComminucationFragment)

        fun actionChangeMySettingsToUserAgreementFragment(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_changeMySettings_to_userAgreementFragment)

        fun actionChangeMySettingsToDataUsageSettingFragment(): NavDirections = ActionOnlyNavDirections(actionId = R.id.action_changeMySettings_to_dataUsageSettingFragment)
    }
}
