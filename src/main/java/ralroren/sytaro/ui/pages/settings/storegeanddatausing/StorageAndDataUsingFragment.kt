/*
 * Settings screen whose only behavior is going back: getViewBinding inflates its layout, and
 * initViews makes the back arrow trigger the activity's back action.
 */
package ralroren.sytaro.ui.pages.settings.storegeanddatausing

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.databinding.FragmentDataStorageAndDataUsageBinding

import javax.inject.Inject

/**
 * The three layout flags are kept as properties and passed unchanged to the generated Hilt base
 * class.
 */
@AndroidEntryPoint
class StorageAndDataUsingFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_StorageAndDataUsingFragment<FragmentDataStorageAndDataUsageBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    override fun getViewBinding(): FragmentDataStorageAndDataUsageBinding {
        return FragmentDataStorageAndDataUsageBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        // Uses the activity's back handling, so leaving here acts like the system back button.
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }

    }
}
