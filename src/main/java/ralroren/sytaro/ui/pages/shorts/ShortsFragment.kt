/*
 * Shows a page of shorts inside a bottom-navigation host. The fragment reads a starting index from
 * its arguments and makes the back button pop the navigation stack. It then asks the view model to
 * load content and starts two collectors on the view lifecycle. One collector maps each controls
 * emission to page data and passes it, with the index, to the page view. The other shows or hides
 * the progress bar.
 */
package ralroren.sytaro.ui.pages.shorts

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.databinding.FragmentShortsBinding
import ralroren.sytaro.ui.pages.shorts.data.ShortsPageListViewData
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ShortsFragment @Inject constructor(
    override val isShowActionBar: Boolean,
    override val isBottomNavigation: Boolean,
    override val isUseInsideViewPager: Boolean,
) : Hilt_ShortsFragment<FragmentShortsBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Sent to the page view with every data update; it is 0 when no arguments or no key are
     * present.
     */
    private var selectedIndex: Int = 0
    private val viewModel: ShortsViewModel by viewModels()

    override fun getViewBinding(): FragmentShortsBinding {
        return FragmentShortsBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        selectedIndex = arguments?.getInt(SELECTED_INDEX) ?: 0
        initListeners()
        viewModel.getContentData()
        observeShorts()
    }

    private fun observeShorts() {
        // Collect each flow only while the view lifecycle is at least STARTED
        val controlsFlow = viewModel._controlsListFlow
        val controlsOwner = viewLifecycleOwner
        controlsOwner.lifecycleScope.launch {
            controlsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                controlsFlow.collect {
                    // The list holds at most one item, the result of mapData. When mapData returns
                    // null, that emission leaves the page view unchanged.
                    val listItems = mutableListOf<ShortsPageListViewData>()
                    viewModel.mapData(it)?.let { data ->
                        listItems.add(data)
                    }
                    listItems.forEach { data ->
                        binding.shortPageView.setData(data, selectedIndex)

                    }
                }
            }
        }
        val loadingFlow = viewModel._isLoadingFlow
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                loadingFlow.collect {
                    // true shows the progress bar; false uses GONE, so the bar takes no layout
                    // space.
                    if(it) {
                        binding.homeProgressBar.visibility = View.VISIBLE
                    } else {
                        binding.homeProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun initListeners() {
        binding.ivBack.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    companion object {
        /**
         * Argument key that callers set to choose the starting item.
         */
        const val SELECTED_INDEX = "selectedIndex"
    }

}
