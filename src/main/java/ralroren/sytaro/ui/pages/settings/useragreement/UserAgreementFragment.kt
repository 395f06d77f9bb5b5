/*
 * User agreement screen that only offers a way back: getViewBinding inflates its layout, and
 * initViews hooks both the back arrow and the back text to the activity's back action.
 */
package ralroren.sytaro.ui.pages.settings.useragreement

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.databinding.FragmentUserAgreementBinding

import javax.inject.Inject

/**
 * Constructor flags are stored as properties and forwarded unchanged to the generated Hilt base
 * class.
 */
@AndroidEntryPoint
class UserAgreementFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_UserAgreementFragment<FragmentUserAgreementBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    override fun getViewBinding(): FragmentUserAgreementBinding {
        return FragmentUserAgreementBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        // The text label gets the same handler as the arrow, so tapping either one leaves the
        // screen.
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

}
