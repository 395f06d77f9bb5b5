/*
 * Shows a list of breaking-news items fetched through BreakingNewsViewModel, and requests a banner
 * and an interstitial ad when the first non-null response arrives. initViews starts the fetch and
 * collects the view model's loading and response flows while the view lifecycle is at least
 * STARTED. Each response is flattened into at most NEWS_ITEM_COUNT Content items that replace the
 * adapter's data. Tapping an item either switches MainActivity's bottom navigation to the live
 * broadcast screen or opens the detail screen with the tapped item and the whole current list.
 */
package ralroren.sytaro.ui.pages.breakingnews

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.utils.createAdView
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentBreakingNewsBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BreakingNewsFragment @Inject constructor(val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean) :
    Hilt_BreakingNewsFragment<FragmentBreakingNewsBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager)  {

    private lateinit var breakingNewsAdapter: BreakingNewsAdapter
    /**
     * Set once the banner has been requested, so later emissions of the response flow do not load
     * it again; nothing in this class sets it back to false.
     */
    private var isAdsShowed = false
    /**
     * Same one-time guard as isAdsShowed, for the interstitial ad.
     */
    private var isInterstitalAdsShowed = false
    private val viewModel by viewModels<BreakingNewsViewModel>()
    /**
     * The list last handed to the adapter, kept so the detail screen receives the same items the
     * user sees.
     */
    private var breakingNewsList: List<Content> = emptyList()

    override fun getViewBinding(): FragmentBreakingNewsBinding {
        return FragmentBreakingNewsBinding.inflate(layoutInflater)
    }

    /**
     * breakingNewsAdapter is lateinit and must be assigned by setupBreakingNewsRecyclerView before
     * the response collector delivers its first item.
     */
    override fun initViews() {
        fetchData()
        observeLoadingFlow()
        observeBreakingNews()
        setupSwipeRefreshLayout()
        setupBreakingNewsRecyclerView()
        setupActionBarAndBottomNavigation()
    }

    private fun setupActionBarAndBottomNavigation() {
        // The cast throws ClassCastException if the host activity is not MainActivity.
        val mainActivity = requireActivity() as MainActivity
        mainActivity.refreshHomePage = true
    }

    private fun fetchData() {
        viewModel.fetchBreakingNewsData()
    }

    private fun setupSwipeRefreshLayout() {
        // The swipe spinner is cleared right after the fetch is started, not when it finishes;
        // loading progress is shown by homeProgressBar instead.
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchData()
            observeBreakingNews()
            binding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initAds(contentId: String){
        // Clears any earlier ad view so the layout holds at most one banner.
        binding.adViewLayout.removeAllViews()
        val adManagerAdView = requireActivity().createAdView(
                AdSize.BANNER,
                "/diger/320x50"
            )
        binding.adViewLayout.addView(adManagerAdView)
        val adRequest = AdManagerAdRequest.Builder().apply {
            addCustomTargeting("sytaro_kategori", "cnn_son-dakika")
            addCustomTargeting("catlist", "c1_son-dakika")
            addCustomTargeting("keywords", "pagetype_other")
            addCustomTargeting("contentid", "1")
            // The content id comes from the response's properties and is an empty string when no
            // matching property exists.
            addCustomTargeting("cnn_contentid", contentId)
        }.build()
        adManagerAdView.loadAd(adRequest)
        isAdsShowed = true
        Log.e("TAG", "initAds: $adRequest", )

    }

    private fun initInterstitialAds(contentId: String){
        val adRequest = AdManagerAdRequest.Builder().apply {
            addCustomTargeting("sytaro_kategori", "cnn_son-dakika")
            addCustomTargeting("catlist", "c1_son-dakika")
            addCustomTargeting("keywords", "pagetype_other")
            addCustomTargeting("cnn_contentid", contentId)
            addCustomTargeting("contentid", "1")

        }.build()
        // The completion callback is empty, so nothing here reacts to the ad's result.
        requireActivity().createInterstitialAd(adRequest, "/diger/interstitial_320x480"){
        }
        isInterstitalAdsShowed = true
        Log.e("TAG", "initInterstitialAds: $adRequest", )

    }

    private fun setupBreakingNewsRecyclerView() {
        breakingNewsAdapter = BreakingNewsAdapter()
        binding.brakingNewsRecyclerView.adapter = breakingNewsAdapter
        breakingNewsAdapter.onBreakingNewsListClickListener = breakingNewsClickListener()
    }

    private fun breakingNewsClickListener() = object : BreakingNewsAdapter.OnBreakingNewsClickListener {
        override fun onBreakingNewsClickListener(
            id: String?,
            typeText: String?,
            url: String?,
            headline: String?,
            shortDescription: String?,
            imageUrl: String?
        ) {
            // Only the exact text "Live" leads to the live tab; null and every other value go to
            // the detail screen.
            if (typeText == "Live") {
                val mainActivity = activity as MainActivity
                mainActivity.setBottomNavigationItem(R.id.liveBroadcastFragment)
            } else {
                navigateToDetailFragment(id, typeText, url, headline, imageUrl)
            }
        }
    }

    private fun observeBreakingNews() {
        val flow = viewModel._controlsListFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null emissions are skipped. For a non-null response, the first property whose
                // ixName equals IxNames.CnnContentId.value supplies the id for both ad requests,
                // and the guards make sure each ad is requested only once.
                flow.collect { response ->
                    response?.let { responseNonNull ->
                        (responseNonNull.superContent?.properties?.find { it?.ixName == IxNames.CnnContentId.value }?.value).also {
                            if (!isAdsShowed){
                                initAds(it ?: "")
                            }
                            if (!isInterstitalAdsShowed){
                                initInterstitialAds(it ?: "")
                            }
                        }

                        // Replaces rather than appends, so each response fully defines what the
                        // list shows.
                        breakingNewsList = extractBreakingNews(responseNonNull)
                        breakingNewsAdapter.updateBreakingNews(breakingNewsList)

                    }
                }
            }
        }
    }
    private fun observeLoadingFlow() {
        val flow = viewModel._isLoadingFlow
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Shows the progress bar while loading is true and removes it from layout (GONE)
                // otherwise.
                flow.collect { isLoading ->
                    binding.homeProgressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
            }
        }
    }


    /**
     * Concatenates contents in region order, then control order, and keeps the first 50. For
     * example, one region whose two controls hold 30 and 40 contents gives 70 items, and the items
     * from index 50 onward are dropped. A null response, region list, control list or data source
     * contributes nothing, so the result can be empty but is never null.
     */
    private fun extractBreakingNews(response: HomePageResponse?): List<Content> {
        return response?.superContent?.template?.regions
            ?.flatMap { region ->
                region.controls?.flatMap { control ->
                    control.dataSource?.contents.orEmpty()
                }.orEmpty()
            }.orEmpty()
            .take(NEWS_ITEM_COUNT)
    }

    /**
     * Copies the list into a mutable one before giving it to the adapter, then redraws every row
     * because notifyDataSetChanged carries no per-item change information.
     */
    private fun BreakingNewsAdapter.updateBreakingNews(newsList: List<Content>) {
        this.breakingNewsList = newsList.toMutableList()
        notifyDataSetChanged()
    }

    private fun navigateToDetailFragment(
        id: String?,
        typeText: String?,
        url: String?,
        headline: String?,
        imageUrl: String?
    ) {
        val bundle = Bundle()
        // Double quotes are stripped from the id, so a value like "\"123\"" becomes 123; the image
        // URL becomes the single entry in files.
        val currentContent = Content(
            id = id?.replace("\"", ""),
            title = headline,
            contentType = typeText,
            url = url,
            files = listOf(Files(url = imageUrl))
        ).simplifyContent()


        // Every item is run through simplifyContent, the same conversion applied to
        // currentContent, and the result is put in an ArrayList so it can be stored with
        // putParcelableArrayList.
        val contentList = ArrayList(breakingNewsList.map { it.simplifyContent() })
        bundle.apply {
            putParcelable(KEY_CURRENT_CONTENT, currentContent)
            putParcelableArrayList(KEY_ITEMS, contentList)
        }

        navigate(R.id.action_breakingNewsFragment_to_detailFragment, bundle)

    }

    companion object {
        /**
         * Upper limit on the number of items extractBreakingNews keeps from one response.
         */
        const val NEWS_ITEM_COUNT = 50
        const val KEY_CURRENT_CONTENT = "current"
        const val KEY_ITEMS = "items"

    }

    override fun onResume() {
        super.onResume()
        // The page view and the screen analytics event are sent only when the fragment is visible.
        if (isVisible) {
            setDmpPageView("https://www.sytaro.com/sondakika/?utm_source=androidApp&utm_medium=SonDakika", "Son Dakika")
            sendAnalyticsData(LogScreenModel("/sondakika/", "listing"))
        }
    }
}
