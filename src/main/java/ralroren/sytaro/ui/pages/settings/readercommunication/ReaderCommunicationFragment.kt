package ralroren.sytaro.ui.pages.settings.readercommunication

import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.databinding.FragmentReaderCommunicationBinding
import javax.inject.Inject

/**
 * The reader contact page. The app has no endpoint for it, so like the user agreement page it
 * only offers back; the reason list opens and closes from its dropdown.
 */
@AndroidEntryPoint
class ReaderCommunicationFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_ReaderCommunicationFragment<FragmentReaderCommunicationBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
) {
    override fun getViewBinding(): FragmentReaderCommunicationBinding {
        return FragmentReaderCommunicationBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.backArrowImage.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.backText.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.showReasonDropdown.setOnClickListener {
            binding.choiceList.visibility =
                if (binding.choiceList.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }
}
