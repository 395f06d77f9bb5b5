/*
 * Shows a TV programs screen: it asks the view model for programs, then collects two UI state
 * flows while the view is at least started. The programs flow builds the list adapter from the
 * first template region, records a share path, requests the broadcast plan and may request an
 * interstitial ad. The broadcast flow pushes a non-empty plan into that adapter, so plan data
 * reaches the list only after an adapter exists. Item clicks come back through a listener and lead
 * to program detail, the broadcast plan screen or the live broadcast tab.
 */
package ralroren.sytaro.ui.pages.tv_programs

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.EMPTY
import ralroren.sytaro.data.response.tv_programs.Control
import ralroren.sytaro.databinding.FragmentTvProgramsBinding
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TvProgramsFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_TvProgramsFragment<FragmentTvProgramsBinding>(
    isShowActionBar = isShowActionBar,
    isBottomNavigation = isBottomNavigation,
    isUseInsideViewPager = isUseInsideViewPager
) {

    override fun getViewBinding(): FragmentTvProgramsBinding {
        return FragmentTvProgramsBinding.inflate(layoutInflater)
    }

    /**
     * Null until programs with a first region arrive, so broadcast plans received before that are
     * dropped; it is replaced on each such emission.
     */
    private var adapter: TvProgramsAdapter? = null

    private val viewmodel: TvProgramsViewModel by viewModels()

    /**
     * Set only after an ad request with a non-empty content id, so later program emissions do not
     * request another ad.
     */
    private var isInterstitalAdsShowed = false

    /**
     * Path appended to the site host when sharing; stays empty until programs arrive.
     */
    private var shareUrl: String = String.EMPTY

    override fun initViews() {
        // Call Get Tv Programs
        viewmodel.getTvPrograms()
        // Init Tv Programs State
        val tvProgramsState = viewmodel.tvProgramsUiState
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view stops and restarts when it starts again, so values
            // received after a restart run the block again, including another broadcast plan
            // request.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                tvProgramsState.collect {
                    binding.animLoading.isVisible = it.isLoading
                    // The block runs only when a first region exists; otherwise only the loading
                    // indicator changes.
                    it.tvPrograms?.superContent?.template?.regions?.firstOrNull()?.let { controls ->
                        shareUrl = if (
                            !it.tvPrograms?.superContent?.dataLayer?.url
                                .isNullOrEmpty()
                        ) {
                            // Uses the data layer url when it is non-empty, else the fixed path; a
                            // null or empty url gives "/tv-programlari".
                            it.tvPrograms?.superContent?.dataLayer?.url ?: ""
                        } else {
                            "/tv-programlari"
                        }
                        // Null when no property has this name, which leaves the interstitial ad
                        // unrequested.
                        val cnnContentId =
                            it.tvPrograms?.superContent?.properties?.find { property ->
                                property?.ixName == "cnn_contentID"
                            }?.value
                        // Reads region index 0, the same region checked above.
                        setAdapter(
                            controls = it.tvPrograms?.superContent?.template
                                ?.regions?.get(0)?.controls,
                            cnn_contentId = cnnContentId
                        )
                        // Call Broadcast Plan
                        viewmodel.getBroadcastPlan()
                        if (!isInterstitalAdsShowed) {
                            initInterstitialAds(cnnContentId)
                        }
                    }
                }
            }
        }
        // Init Broadcast Plan State
        val broadcastPlanState = viewmodel.broadcastPlanUiState
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                broadcastPlanState.collect {
                    // Null or empty plans are ignored, so the adapter keeps whatever plan it had.
                    if (it.broadcastPlan?.isEmpty() == false) {
                        adapter?.setBroadcastPlan(it.broadcastPlan)
                    }
                }
            }
        }
        binding.llBackButton.setOnClickListener {
            popBackStack()
        }
        binding.llShareButton.setOnClickListener {
            // With the fallback path this shares the host followed by "/tv-programlari".
            shareUrl("https://www.newsportal.example" + shareUrl)
        }
    }

    private fun setAdapter(controls: List<Control>?, cnn_contentId: String?) {
        // Keeps up to 2000 off-screen item views without rebinding them.
        binding.rvTvPrograms.setItemViewCacheSize(2000)
        adapter = TvProgramsAdapter(
            items = controls,
            cnn_contentId = cnn_contentId
        ).apply {
            tvProgramsListener = object : TvProgramsListener {
                    override fun onSliderItemClicked(contentId: String?) {
                        contentId?.let {
                            navigateToProgramDetail(it)
                        }
                    }

                    override fun onBroadcastPlanItemClicked(isLive: Boolean) {
                        // Non-live items do nothing; live ones return to the home destination,
                        // keeping it, and then select the live broadcast tab.
                        if (isLive) {
                            findNavController().popBackStack(R.id.homeFragment, false)
                            (activity as MainActivity).setBottomNavigationItem(R.id.liveBroadcastFragment)
                        }
                    }

                    override fun onAllProgramsItemClicked(contentId: String?) {
                        contentId?.let {
                            navigateToProgramDetail(it)
                        }
                    }

                    override fun onVideoItemClicked(contentId: String?) {
                        contentId?.let {
                            navigateToProgramDetail(it)
                        }
                    }

                    override fun onBroadcastPlanTitleClicked() {
                        navigate(R.id.streamingPlanFragment)
                    }
                }
        }
        binding.rvTvPrograms.adapter = adapter
    }

    private fun navigateToProgramDetail(contentId: String) {
        val bundle = Bundle()
        // The id travels under the companion key.
        bundle.putString(TV_PROGRAM_CONTENT_ID, contentId)
        navigate(
            R.id.tvProgramDetailFragment,
            bundle
        )
    }

    private fun initInterstitialAds(contentId: String?) {
        // A null or empty id skips everything, leaving the flag false so a later emission can try
        // again.
        if (!contentId.isNullOrEmpty()) {
            val customTargeting = AdManagerAdRequest.Builder().apply {
                addCustomTargeting("sytaro_kategori", "cnn_tv-programlari")
                addCustomTargeting("catlist", "c1_yayin-akisi")
                addCustomTargeting("keywords", "pagetype_other")
                addCustomTargeting("contentid", "1")
                addCustomTargeting("cnn_contentid", contentId)
            }.build()
            // The completion callback is left empty.
            requireActivity().createInterstitialAd(
                adRequest = customTargeting,
                adUnitPath = "/diger/interstitial_320x480"
            ) {
            }
            isInterstitalAdsShowed = true
        }
    }

    companion object {
        /**
         * Bundle key for the content id passed to the program detail destination.
         */
        const val TV_PROGRAM_CONTENT_ID = "tvProgramContentId"
    }
}
