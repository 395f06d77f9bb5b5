/*
 * Shows today's authors in a RecyclerView with ads mixed in, and reports page views, analytics and
 * scroll depth. initViews works out a data source id and calls todayAuthors. todayAuthors asks
 * AuthorListViewModel to fetch, then collects its state flow while the view is STARTED. From each
 * response it builds a feed list and hands it to AuthorResultAdapter: a top banner, an ad after
 * every five authors (at most five of these), and a closing show-all row. Swipe-to-refresh runs
 * the same fetch again. onResume and the interstitial callback share the isInterstitialAd and
 * firstLoad flags, which decide whether the adapter is rebound.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.admanager.AdManagerAdRequest

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.core.utils.Utils
import ralroren.sytaro.data.response.author.TodayAuthorResponse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentAuthorListBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.listeners.OnAuthorCardClickListener

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The three flags are passed unchanged to the Hilt base class along with the view binding type.
 */
@AndroidEntryPoint
class AuthorListFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_AuthorListFragment<FragmentAuthorListBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    /**
     * Holds the last response whose author contents were non-empty; it is set before the list is
     * rebuilt.
     */
    var authorResponse: TodayAuthorResponse? = null
    /**
     * Given to the AuthorResultAdapter constructor, while the adapter's cardItemClickListener is
     * replaced by the handler built in todayAuthors.
     */
    var authorItemClickListener: OnAuthorCardClickListener? = null
    /**
     * Only assigned once a non-empty response arrives, so onResume checks isInitialized before
     * touching it.
     */
    lateinit var authorsAdapter: AuthorResultAdapter
    override fun getViewBinding(): FragmentAuthorListBinding =
        FragmentAuthorListBinding.inflate(layoutInflater)

    val viewModel: AuthorListViewModel by viewModels()

    /**
     * Set from the createInterstitialAd callback and reset to false at the end of every onResume,
     * so it only affects the next resume.
     */
    var isInterstitialAd = false
    /**
     * True until the first onResume finishes, which keeps that first resume from rebinding the
     * adapter.
     */
    var firstLoad = true
    /**
     * Holds the current collector of the author state flow, so a refresh can cancel it before
     * starting another.
     */
    private var authorsJob: Job? = null

    // Marks which scroll depth milestones (25, 50, 75, 100 percent) were already reported
    var numbers = mutableListOf<Int>(0, 0, 0, 0)

    /**
     * Page view and analytics are sent on every resume, but only while the fragment is visible.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible){
            setDmpPageView(
                "https://www.news.example/yazarlar/?utm_source=androidApp&utm_medium=AppYazarlar",
                "GÜNLÜK YAZARLAR"
            )
            sendAnalyticsData(
                LogScreenModel(
                    "/yazarlar/",
                    "listing"
                )
            )
        }


        // Rebinds only when the adapter exists, the interstitial flag is false and this is not the
        // first resume. Setting the adapter to null and back makes the RecyclerView drop its bound
        // views and bind them again.
        if (::authorsAdapter.isInitialized) if (!isInterstitialAd && !firstLoad) {
            binding.recyclerAuthorResult.adapter = null
            authorsAdapter.notifyDataSetChanged()
            binding.recyclerAuthorResult.adapter = authorsAdapter
            authorsAdapter.notifyDataSetChanged()
        }
        // Both flags are cleared after the check, so a true interstitial flag skips exactly one
        // rebind.
        isInterstitialAd = false
        firstLoad = false
    }

    override fun initViews() {
        (requireActivity() as MainActivity).refreshHomePage = true
        // Lets the RecyclerView keep up to 2000 off-screen item views in its cache instead of
        // recycling them.
        binding.recyclerAuthorResult.setItemViewCacheSize(2000)

        // With arguments present, the id is read from the "dataSourceId" key. Without arguments,
        // it comes from MainActivity. A missing key (the !! throws) or a failed cast both fall
        // back to "".
        val dataSourceId = try {
            if (arguments != null) requireArguments().getString("dataSourceId")!!
            else (requireActivity() as MainActivity).getDataSourceId()
        } catch (exception: Exception) {
            ""
        }

        todayAuthors("getDataSourceById", dataSourceId)

        // This listener drives two things: whether swipe-to-refresh is enabled, and the one-time
        // scroll-depth reports.
        binding.recyclerAuthorResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The offset, range and extent are in the RecyclerView's own scroll units, and
                // only their ratio is used.
                var scrollPosition = recyclerView.computeVerticalScrollOffset()
                // Calculate the scrollRange to determine if there is any
                // scroll range to compute
                val scrollRange = recyclerView.computeVerticalScrollRange()
                val scrollExtent = recyclerView.computeVerticalScrollExtent()
                // Pull-to-refresh is allowed only when the list cannot scroll further up, meaning
                // it is at the top.
                if (!recyclerView.canScrollVertically(-1)) {
                    binding.authorListFragmentSwipeRefreshLayout.isEnabled = true
                } else {
                    binding.authorListFragmentSwipeRefreshLayout.isEnabled = false
                }

                // The percentage is offset divided by (range minus extent). For example, offset
                // 450 with range 1200 and extent 300 gives 450*100/900 = 50. When range equals
                // extent, the float division gives NaN (toInt 0) or Infinity (toInt
                // Int.MAX_VALUE), and neither matches a bucket.
                var cekServicesPercentage = (scrollPosition * 100f / (scrollRange - scrollExtent)).toInt()

                // Each bucket reports its milestone once, using the matching slot in numbers.
                // Nothing resets the slots in this class, so a refresh does not report the
                // milestones again. Only an exact 100 counts as the last bucket.
                if (25 <= cekServicesPercentage && cekServicesPercentage < 50) {
                    if (numbers[0] == 0) {
                        DMP.scrollPosition(25)
                        numbers[0] = 1
                    }
                } else if (50 <= cekServicesPercentage && cekServicesPercentage < 75) {
                    if (numbers[1] == 0) {
                        DMP.scrollPosition(50)
                        numbers[1] = 1
                    }
                } else if (75 <= cekServicesPercentage && cekServicesPercentage < 100) {
                    if (numbers[2] == 0) {
                        DMP.scrollPosition(75)
                        numbers[2] = 1
                    }
                } else if (cekServicesPercentage == 100) {
                    if (numbers[3] == 0) {
                        DMP.scrollPosition(100)
                        numbers[3] = 1
                    }
                }
            }
        })

        binding.tvBack.setOnClickListener { popBackStack() }

        // Progress bar visibility follows _isLoadingFlow only while the view lifecycle is at least
        // STARTED.
        val loadingOwner = viewLifecycleOwner
        loadingOwner.lifecycleScope.launch {
            loadingOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._isLoadingFlow.collect { isLoading ->
                    if (isLoading) binding.homeProgressBar.visibility = View.VISIBLE
                    else binding.homeProgressBar.visibility = View.GONE
                }
            }
        }

        // The refresh spinner is hidden at once, and loading is shown through homeProgressBar
        // instead. The dataSourceId captured at initViews is reused.
        binding.authorListFragmentSwipeRefreshLayout.setOnRefreshListener {
            binding.authorListFragmentSwipeRefreshLayout.isRefreshing = false
            todayAuthors("getDataSourceById", dataSourceId)
        }
        initInterstitialAds()
    }

    /**
     * Builds an ad request with fixed targeting keys for this page and passes it to
     * createInterstitialAd. The callback's Boolean is stored in isInterstitialAd for onResume to
     * read.
     */
    private fun initInterstitialAds() {
        val adRequestBuilder = AdManagerAdRequest.Builder()
        adRequestBuilder.addCustomTargeting(
            "sytaro_kategori",
            "cnn_yazarlar"
        )
        adRequestBuilder.addCustomTargeting(
            "catlist",
            "c1_yazarlar,c2_anasayfa"
        )
        adRequestBuilder.addCustomTargeting(
            "keywords",
            "pagetype_other"
        )

        adRequestBuilder.addCustomTargeting(
            "cnn_contentid",
            Utils.TODAY_AUTHORS_CONTENT_ID
        )
        adRequestBuilder.addCustomTargeting(
            "contentid",
            Utils.TODAY_AUTHORS_CONTENT_ID
        )

        val adRequest = adRequestBuilder.build()
        requireActivity().createInterstitialAd(
            adRequest,
            "/diger/interstitial_320x480"
        ) { isInterstitialAd = it }
    }

    /**
     * Starts the fetch first, then attaches a fresh collector. Cancelling the old job stops a
     * second refresh from leaving two collectors that would both rebuild the list.
     */
    private fun todayAuthors(param: String, dataSourceId: String) {
        viewModel.fetchAuthorListData(param, dataSourceId)
        val authorsOwner = viewLifecycleOwner
        authorsJob?.cancel()
        authorsJob = authorsOwner.lifecycleScope.launch {
            authorsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // When the view model flags dataIsNull, the flag is cleared and the page goes to
                // the all-authors screen instead of rendering. Clearing it first keeps a later
                // emission from navigating again.
                viewModel._postAuthorListStateFlow.collect { response ->
                    if (viewModel.dataIsNull) {
                        viewModel.dataIsNull = false
                        navigate(R.id.writerAllListNewFragment)
                        return@collect
                    }
                    // A null response, or one with null or empty contents, is ignored. The list
                    // already shown stays as it is.
                    response?.let { response ->
                        if (response.allTodayAuthors?.contents.isNullOrEmpty()) return@let
                        authorResponse = response
                        response.allTodayAuthors?.let {
                            if (it.contents?.isEmpty() == true)
                                binding.recyclerAuthorResult.visibility = View.GONE
                            else {
                                // Only contents that have a writer are kept as author rows.
                                val authorsList: ArrayList<Content> = arrayListOf()
                                it.contents?.forEach { content ->
                                    content.writer?.let { author -> authorsList.add(content) }
                                }
                                // Example with 12 authors: top banner, authors 1 to 5, feed1 ad,
                                // authors 6 to 10, feed2 ad, authors 11 and 12, then the show-all
                                // row. The counter resets after each ad. Once feedAdNumber reaches
                                // 5 (after 25 authors), no more ads are added.
                                val feedsList: ArrayList<Content> = arrayListOf()
                                feedsList.add(Content(contentType = "FeedAd", url = "/diger/320x50"))
                                var counter = 0
                                var feedAdNumber = 0
                                authorsList.forEach { authorItem ->
                                    feedsList.add(authorItem)
                                    counter += 1
                                    if (feedAdNumber != 5) {
                                        if (counter == 5) {
                                            feedAdNumber += 1
                                            val adUnitNumber = "/diger/feed$feedAdNumber" + "_300x250"
                                            feedsList.add(
                                                Content(
                                                    contentType = "FeedAd",
                                                    url = adUnitNumber
                                                )
                                            )
                                            counter = 0
                                        }
                                    }
                                }
                                feedsList.add(Content(contentType = "ShowAllAuthorsView"))

                                // A new adapter is created on each non-empty response, replacing
                                // the previous one and its listener.
                                authorsAdapter =
                                    AuthorResultAdapter(requireActivity(), authorItemClickListener)
                                authorsAdapter.cardItemClickListener = object : OnAuthorCardClickListener {

                                    override fun onShareClicked(url: String?) {
                                        if (!url.isNullOrEmpty()) shareUrl(url)
                                    }

                                    override fun onCardItemClicked(
                                        id: String,
                                        image: String,
                                        name: String,
                                        items: List<String>,
                                        url: String,
                                        isNavigateToProfile: Boolean,
                                        contentItem: Content?,
                                        authorContentsList: List<Content>?
                                    ) {
                                        // A profile click sends the image, id, name and url to the
                                        // profile screen.
                                        if (isNavigateToProfile) {
                                            val bundle = Bundle().apply {
                                                putString("authorImage", image)
                                                putString("authorId", id)
                                                putString("authorName", name)
                                                putString("url", url)
                                            }
                                            navigate(R.id.action_homeFragment_to_writerProfileFragment, bundle)
                                        } else {
                                            // A content click requires a non-null contentItem
                                            // because of the !!. The items list is built from
                                            // every entry in contents, including those without a
                                            // writer, each simplified before being parcelled.
                                            val bundle = Bundle().apply {
                                                putBoolean("isAuthor", true)
                                                putParcelable(
                                                    "current",
                                                    contentItem!!.simplifyContent()
                                                )
                                                val sContents: ArrayList<Content> = arrayListOf()
                                                it.contents?.forEach { content ->
                                                    sContents.add(content.simplifyContent())
                                                }

                                                putParcelableArrayList(
                                                    "items",
                                                    sContents
                                                )
                                            }
                                            navigate(R.id.detailFragment, bundle)

                                        }
                                    }

                                    override fun onShowAllAuthorsClicked() {
                                        // all authors page
                                        navigate(R.id.writerAllListNewFragment)
                                    }
                                }


                                val dividerItemDecoration = DividerItemDecoration(
                                    requireContext(),
                                    binding.authorLinearLayout.orientation
                                )
                                val drawable = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.search_recycler_divider
                                )
                                dividerItemDecoration.setDrawable(drawable!!)
                                // The divider is added only once, so repeated responses do not
                                // stack decorations. Its orientation comes from
                                // authorLinearLayout.
                                if (binding.recyclerAuthorResult.itemDecorationCount == 0)
                                    binding.recyclerAuthorResult.addItemDecoration(dividerItemDecoration)
                                // Contents are set before the adapter is attached, and the list is
                                // then made visible.
                                authorsAdapter.contents = feedsList
                                binding.recyclerAuthorResult.adapter = authorsAdapter
                                binding.recyclerAuthorResult.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

}
