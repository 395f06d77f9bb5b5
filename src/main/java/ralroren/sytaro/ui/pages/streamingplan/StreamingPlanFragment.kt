/*
 * Shows a broadcast schedule: a horizontal date picker and the programme list for the selected
 * date, both driven by the view model's UI state. initViews creates the adapters and listeners,
 * asks the view model to fetch data, then collects uiState while the view is at least STARTED.
 * Each emission refreshes both lists and the loading indicator, scrolls the selected date to the
 * centre and may request ads. Tapping a date only updates the view model, so the lists change on
 * the next emission. The two ad flags are fragment fields kept across emissions, so each kind of
 * ad is requested once per fragment instance.
 */
package ralroren.sytaro.ui.pages.streamingplan

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.databinding.FragmentStreamingPlanBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.CenterSmoothScroller
import ralroren.sytaro.util.helper.createInterstitialAd
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StreamingPlanFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_StreamingPlanFragment<FragmentStreamingPlanBinding>(
        isShowActionBar = isShowActionBar,
        isBottomNavigation = isBottomNavigation,
        isUseInsideViewPager = isUseInsideViewPager
    ) {

    private val streamingPlanViewModel: StreamingPlanViewModel by viewModels()
    /**
     * Created in setAdapters before the collector starts, so the safe calls on submitList reach a
     * real adapter.
     */
    private var datePickerListAdapter: DatePickerListAdapter? = null
    private var streamingPlanListAdapter: StreamingPlanListAdapter? = null

    /**
     * Set once a banner request is issued, so later state emissions don't rebuild the banner.
     */
    private var isAdsLoaded = false
    /**
     * Set right after the interstitial request starts, not when an ad appears, which limits it to
     * one request.
     */
    private var isInterstitalAdsShowed = false

    override fun getViewBinding(): FragmentStreamingPlanBinding {
        return FragmentStreamingPlanBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        setAdapters()
        setListeners()

        // The fetch starts before collection, so the first emissions can carry the loading flag
        // and then the results.
        streamingPlanViewModel.fetchLiveBroadcastData()

        val stateFlow = streamingPlanViewModel.uiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { uiState ->
                    val epgList = uiState.epg
                    // The selected date is the first entry with isSelected true. For example, with
                    // three dates and the second selected, only that date's items go to the
                    // programme list. With no selection, items are null and the programme list is
                    // hidden.
                    val selectedEPGItems = uiState.epg?.firstOrNull { it?.isSelected == true }?.items
                    binding.rvDatePicker.isVisible = epgList.isNullOrEmpty().not()
                    binding.rvBroadcastingPlan.isVisible = selectedEPGItems.isNullOrEmpty().not()
                    datePickerListAdapter?.submitList(epgList)
                    streamingPlanListAdapter?.submitList(selectedEPGItems)
                    binding.lavLoading.isVisible = uiState.isLoading

                    val selectedEPG = uiState.epg?.firstOrNull { it?.isSelected == true }
                    // The position is null only when epg itself is null. With no selected entry it
                    // is normally -1, which centerSelectedPosition ignores.
                    val selectedPosition = uiState.epg?.indexOf(selectedEPG)
                    if (selectedPosition != null) {
                        centerSelectedPosition(position = selectedPosition)
                    }

                    // Ads are requested from inside the collector, so they wait for the first
                    // state emission.
                    if (!isAdsLoaded) {
                        initAds("63aab8babf773b26786bb4f5")
                    }

                    if (!isInterstitalAdsShowed) {
                        initInterstitialAds("63aab8babf773b26786bb4f5")
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar colour is set again each time this screen comes
        // back.
        requireActivity().changeStatusBarColor(
            R.color.live_red,
            0
        )
    }

    private fun setAdapters() {
        datePickerListAdapter = DatePickerListAdapter().apply {
            onDateClickedAction = { selectedEPGId, selectedPosition ->
                setCurrentDate(selectedEPGId, selectedPosition)
            }
        }
        binding.rvDatePicker.apply {
            adapter = datePickerListAdapter
            // With no item animator, moving the selection between dates causes no change
            // animation.
            itemAnimator = null
        }

        streamingPlanListAdapter = StreamingPlanListAdapter().apply {
            // If the live broadcast screen is directly below this one, a plain back returns to it.
            // Otherwise the stack is popped down to home, which stays, and the bottom navigation
            // switches to live broadcast.
            onWatchLiveBroadcastClicked = {
                if (findNavController().previousBackStackEntry?.destination?.id == R.id.liveBroadcastFragment) {
                    (requireActivity() as MainActivity).onBackPressedDispatcher.onBackPressed()
                } else {
                    findNavController().popBackStack(R.id.homeFragment, false)
                    (activity as MainActivity).setBottomNavigationItem(id = R.id.liveBroadcastFragment)
                }
            }
        }
        binding.rvBroadcastingPlan.apply {
            adapter = streamingPlanListAdapter
        }
    }

    private fun setListeners() {
        binding.apply {
            llBackButton.setOnClickListener {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            llShareButton.setOnClickListener {
                shareUrl("https://www.tvnews.example/yayin-akisi/")
            }
        }
    }

    private fun setCurrentDate(selectedEPGId: String, position: Int) {
        streamingPlanViewModel.setEPGBySelectedDate(selectedEPGId)
        // Scrolls to the tapped position right away. The next state emission centres the same date
        // again.
        centerSelectedPosition(position)
    }

    private fun centerSelectedPosition(position: Int) {
        // -1 is what indexOf returns when no date is selected.
        if (position == -1) return
        // The scroll runs 500 ms later on the main looper. The binding is read only when the
        // runnable fires.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                val smoothScroller = CenterSmoothScroller(context = binding.rvDatePicker.context)
                smoothScroller.targetPosition = position
                binding.rvDatePicker.layoutManager?.startSmoothScroll(smoothScroller)
            },
            500
        )
    }

    private fun initAds(contentId: String?) {
        if (!contentId.isNullOrEmpty()) {
            // Clears the container so it never holds more than one AdView.
            binding.flAdview.removeAllViews()

            val adView = requireActivity().createAdView(
                AdSize.BANNER,
                "/diger/320x50"
            )

            binding.flAdview.addView(adView)
            // Start loading the ad in the background.

            val adManagerAdRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("sytaro_kategori", "cnn_yayin-akisi")
                .addCustomTargeting("catlist", "c1_yayin-akisi")
                .addCustomTargeting("keywords", "pagetype_other")
                .addCustomTargeting("contentid", "1")
                .addCustomTargeting("cnn_contentid", contentId)
                .build()
            // The AdView is already in the container, so the ad can appear there once it loads.
            adView.loadAd(adManagerAdRequest)

            isAdsLoaded = true
        }
    }

    private fun initInterstitialAds(contentId: String?) {
        if (!contentId.isNullOrEmpty()) {
            val adManagerAdRequest = AdManagerAdRequest.Builder()
                .addCustomTargeting("sytaro_kategori", "cnn_yayin-akisi")
                .addCustomTargeting("catlist", "c1_yayin-akisi")
                .addCustomTargeting("keywords", "pagetype_other")
                .addCustomTargeting("contentid", "1")
                .addCustomTargeting("cnn_contentid", contentId)
                .build()

            // Ad creation and display are left to createInterstitialAd. Its result callback does
            // nothing here.
            requireActivity().createInterstitialAd(
                adRequest = adManagerAdRequest,
                adUnitPath = "/diger/interstitial_320x480",
            ) {
                // The callback result is not used here.
            }

            isInterstitalAdsShowed = true
            Log.e("TAG", "initInterstitialAds: $adManagerAdRequest")
        }
    }
}
