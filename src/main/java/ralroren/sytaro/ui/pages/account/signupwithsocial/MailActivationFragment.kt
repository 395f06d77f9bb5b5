/*
 * Shows a notice naming the email address read from the host activity, and lets the user leave it.
 * The close and back icons do the same thing: publish a "selectedTab" result with tabIndex 0, then
 * pop the navigation back stack.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getEmail
import ralroren.sytaro.databinding.FragmentMailActivationBinding
import javax.inject.Inject

@AndroidEntryPoint
class MailActivationFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,

    ) :
    Hilt_MailActivationFragment<FragmentMailActivationBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ) {
    override fun getViewBinding(): FragmentMailActivationBinding {
        return FragmentMailActivationBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.apply {
            val mail = requireActivity().getEmail()
            // The email fills the format argument of mail_activation_info.
            signupTextviewWarning.text = getString(R.string.mail_activation_info, mail)

            activationImageViewCloseImage.setOnClickListener {
                // The result is set before the pop, and the fragment result API keeps it until a
                // listener for "selectedTab" is active.
                setFragmentResult("selectedTab", bundleOf("tabIndex" to 0))
                findNavController().popBackStack()
            }

            activationImageViewBackImage.setOnClickListener {
                setFragmentResult("selectedTab", bundleOf("tabIndex" to 0))
                findNavController().popBackStack()
            }
        }
    }
}
