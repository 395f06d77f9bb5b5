/*
 * Fetches contract text for an id taken from the fragment arguments and shows it as HTML.
 * initViews starts the fetch, then collects the view model's flow while the view is started. A
 * successful response is cleaned and adjusted for the theme before display. A failed one shows its
 * first error as a toast through MainActivity. Two back controls pop the navigation stack, and a
 * separate toast observer reports view model messages.
 */
package ralroren.sytaro.ui.pages.account.contract

import android.text.Html
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.databinding.FragmentContractBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ContractFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_ContractFragment<FragmentContractBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    private val viewModel: ContractViewModel by viewModels()

    override fun getViewBinding(): FragmentContractBinding {
        return FragmentContractBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        binding.apply {
            // Without an "id" argument the fetch uses 2; requireArguments throws if the fragment
            // has no arguments at all.
            val targetState = requireArguments().getInt("id", 2)
            viewModel.fetchContractResponse(targetState)
            viewLifecycleOwner.apply {
                lifecycleScope.launch {
                    // Collection is cancelled when the view drops below STARTED and started again
                    // when it returns.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        viewModel._contractStateFlow.collect { response ->
                            if (response != null) {
                                // A null hasError counts as failure here, as does a missing
                                // result.
                                if (response.hasError == false && response.result != null) {
                                    // Strip the run of non-breaking spaces from the contract text
                                    val replace = response.result?.text?.replace(
                                        "&nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp; &nbsp;",
                                        ""
                                    )
                                    // In dark mode, black text is shown as white
                                    val darkTheme = replace?.replace(
                                        "color:black",
                                        "color:white"
                                    )
                                    textviewContract.text = Html.fromHtml(
                                        if (requireActivity().getThemeMode() == 1) darkTheme else replace
                                    )
                                } else {
                                    // Only the first error is shown; a null or empty error list
                                    // shows nothing.
                                    response.errors?.getOrNull(0)
                                        ?.let { (requireActivity() as MainActivity).showToast(it) }
                                }
                            }
                        }
                    }
                }
            }

            backArrowImage.setOnClickListener {
                findNavController().popBackStack()
            }
            backText.setOnClickListener {
                findNavController().popBackStack()
            }
            // A null message falls back to a fixed text, and nothing is observed while
            // toastObserver is null.
            viewModel.toastObserver?.observe(this@ContractFragment) {
                (requireActivity() as MainActivity).showToast(it ?: "Bağlantı sırasında bir hata oluştu")
            }
        }
    }


}
