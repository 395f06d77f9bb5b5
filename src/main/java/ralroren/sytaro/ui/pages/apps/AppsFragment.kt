/*
 * Shows a list of applications under a paged slider, both filled from AppsViewModel state.
 * onViewCreated hands the navigation controller to ApplicationActionManager, builds the adapters,
 * asks the view model to load data, and then collects its UI state. Each state routes the slider
 * list to the ViewPager2 and the item list to the RecyclerView adapter. Tapping an item logs an
 * analytics event and then hands the item to the action manager.
 */
package ralroren.sytaro.ui.pages.apps

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.data.response.dataclasses.ApplicationSliderItem
import ralroren.sytaro.databinding.FragmentAppsBinding
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.managers.ApplicationActionManager
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AppsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_AppsFragment<FragmentAppsBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    @Inject
    lateinit var applicationActionManager: ApplicationActionManager

    private var sliderAdapter: ApplicationsSliderAdapter? = null

    private val appsViewModel: AppsViewModel by viewModels()

    /**
     * Lazy, so the activity is first read in onResume, when it is attached; the value is then
     * reused for later resumes.
     */
    private val themeMode by lazy { requireActivity().getThemeMode() }

    override fun getViewBinding(): FragmentAppsBinding {
        return FragmentAppsBinding.inflate(layoutInflater)
    }

    override fun initViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before any item can be clicked, since click handling goes through this manager.
        applicationActionManager.setNavController(findNavController())
        setAdapters()
        // A load is requested every time the view is created, for example when returning from the
        // back stack.
        appsViewModel.getAppsData()
        val uiState = appsViewModel.uiState

        // Collect UI state only while the view is at least STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null list in a state is skipped, so the content already shown stays in place.
                uiState.collect { state ->
                    state.applicationSliderList?.let {
                        setViewPager(it)
                    }

                    state.applicationItemList?.let {
                        // Non-null here because setAdapters runs before collection starts.
                        applicationAdapter?.submitList(it)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().changeStatusBarColor(
            android.R.color.transparent,
            themeMode,
            true
        )
    }

    private var applicationAdapter: ApplicationsItemAdapter? = null

    private fun setAdapters() {
        sliderAdapter = ApplicationsSliderAdapter()
        applicationAdapter = ApplicationsItemAdapter().apply {
            onApplicationClicked = {
                AnalyticsManager.getInstance().sendAppButtonEvent(it)
                applicationActionManager.handleApplicationAction(it)
            }
        }
        binding.rvApplications.adapter = applicationAdapter
    }

    private fun setViewPager(items: List<ApplicationSliderItem>) {
        with(binding) {
            sliderAdapter?.setItems(items)
            vpApplicationsSlider.adapter = sliderAdapter
            // Every state with a slider list reassigns the adapter and returns to the first page.
            vpApplicationsSlider.setCurrentItem(0)
            // Keeps up to four pages on each side of the visible one alive.
            vpApplicationsSlider.offscreenPageLimit = 4
            // Attached after the adapter is set so the indicator can read the page count.
            dotsIndicator.setViewPager2(vpApplicationsSlider)
        }
    }
}
