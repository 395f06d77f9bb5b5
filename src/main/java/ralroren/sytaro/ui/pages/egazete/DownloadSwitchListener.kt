package ralroren.sytaro.ui.pages.egazete

import android.widget.CompoundButton

import ralroren.sytaro.core.utils.editPref
import ralroren.sytaro.core.utils.hasLoggedIn
import ralroren.sytaro.core.utils.setEGazeteOfflineMode
import ralroren.sytaro.databinding.FragmentEGazeteBinding

/**
 * The download-all switch: on, it keeps the issues for offline reading and downloads every one not
 * yet downloaded, for a logged-in member only; anyone else gets the switch back off, a marker for
 * the replay after login or purchase (which checks the switch again) and the membership dialog.
 */
class DownloadSwitchListener(
    private val fragment: EGazeteFragment,
    private val binding: FragmentEGazeteBinding
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        if (!isChecked) {
            fragment.requireContext().setEGazeteOfflineMode(false)
        } else if (fragment.requireActivity().hasLoggedIn() && fragment.hasMembership) {
            fragment.requireContext().setEGazeteOfflineMode(true)
            fragment.downloadAllItems()
        } else {
            fragment.requireContext().editPref("egazete-download-all", true)
            binding.eGazeteSwitchDownloadSwitch.isChecked = false
            fragment.showMembershipDialog(fragment)
        }
    }
}
