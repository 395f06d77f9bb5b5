/*
 * Shows an author's profile as a paged article list, with a header row, feed ads and ad targeting
 * built from the author's URL. initViews reads the arguments and calls authorDetail, which fetches
 * the author detail and, on its first non-null emission, creates the adapter, requests the first
 * page and attaches the paging and scroll-depth listener. Each page request goes through
 * authorsAllArticle, which starts one collector of the article flow per view lifecycle and then
 * asks the view model for the page. That collector builds the targeting pair and interstitial
 * request, mixes feed ads into the page and either installs the first page or appends the next
 * ones.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.data.response.author.AuthorOfArticlesResponse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.FragmentAuthorProfileBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.listeners.OnAuthorArticleClickListener
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The three flags are handed straight to the base fragment and are also kept as public properties.
 */
@AndroidEntryPoint
class AuthorProfileFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) :
    Hilt_AuthorProfileFragment<FragmentAuthorProfileBinding>(
        isShowActionBar,
        isBottomNavigation,
        isUseInsideViewPager
    ) {

    override fun getViewBinding(): FragmentAuthorProfileBinding =
        FragmentAuthorProfileBinding.inflate(layoutInflater)
    /**
     * Created by callAuthorsArticleApi, so it exists only once the first author detail has
     * arrived; the article collector writes to it.
     */
    internal lateinit var authorArticleAdapter: AuthorProfileAllArticleAdapter
    private var authorArticleClickListener: OnAuthorArticleClickListener? = null
    /**
     * Set by the callback passed to createInterstitialAd each time a page is handled.
     */
    var isInterstitialAd = false
    /**
     * Offset of the next page: starts at 0 and grows by 20 each time the list is scrolled down to
     * its end.
     */
    var skipCount = 0
    /**
     * Author path from the arguments; the share button and DMP page view prefix it with the site
     * host.
     */
    var url = ""
    var title = ""
    var authorImageUrl: String? = ""
    var authorName: String? = ""
    internal val viewModel by viewModels<AuthorProfileViewModel>()
    /**
     * Content id from the author detail; it goes to the adapter and, when not empty, to the
     * interstitial's custom targeting.
     */
    internal var contentId = ""
    /**
     * The view lifecycle owner that already has an article collector, so a second page request
     * does not start a second collector.
     */
    private var articleCollectorOwner: LifecycleOwner? = null
    /**
     * The last page appended, compared by identity so a page replayed to a restarted collector is
     * skipped.
     */
    private var shownArticlePage: AuthorOfArticlesResponse? = null
    /**
     * Default category and subcategory targeting, used until the first page's writer URL replaces
     * it.
     */
    var targetPair: Pair<String, String> =
        Pair("cnn_yazarlar", "c1_yazarlar")
    // Scroll depth milestones (25/50/75/100 %) already reported
    var numbers = mutableListOf(0, 0, 0, 0)

    override fun onResume() {
        super.onResume()
        // Reports the page view only while the fragment is visible, for example when it is the
        // current page of a pager.
        if (isVisible) {
            setDmpPageView(
                "https://www.sytaro.com$url", title
            )
        }
    }

    /**
     * Arguments read here: url, authorName, authorImage and authorId; a missing url or authorId
     * becomes an empty string.
     */
    override fun initViews() {
        url = requireArguments().getString("url") ?: ""
        title = requireArguments().getString("authorName").toString()
        initAds()
        authorImageUrl = requireArguments().getString("authorImage")
        authorName = requireArguments().getString("authorName")
        setAuthorTopInformation()
        val authorId = requireArguments().getString("authorId") ?: ""
        authorDetail(authorId)
        binding.llBackButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.llShareButton.setOnClickListener {
            // When no url argument was passed, the view model's authorUrl is shared in its place.
            shareUrl("https://www.sytaro.com" + url.ifBlank { viewModel.authorUrl })
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // The collector stops below STARTED and restarts on return, so the progress bar
            // follows the loading flag only while the view is shown.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._isLoadingFlow.collect { isLoading ->
                    if (isLoading) {
                        binding.profileProgressBar.visibility = View.VISIBLE
                    } else {
                        binding.profileProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * Replaces the adapter and requests the page at the current skipCount; authorId must be
     * present in the arguments.
     */
    internal fun callAuthorsArticleApi() {
        authorArticleAdapter =
            AuthorProfileAllArticleAdapter(
                requireActivity(),
                authorArticleClickListener,
                targetPair
            )
        authorArticleAdapter.contentId = contentId
        val authorId = requireArguments().getString("authorId")!!
        authorsAllArticle(skipCount, authorId)
    }

    private fun authorDetail(authorId: String) {
        viewModel.fetchAuthorDetail(authorId)
        // Local to this call and outside the launched block, so later emissions and lifecycle
        // restarts do not create the adapter or add the scroll listener again.
        var isArticleListStarted = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels handling of an older detail when a newer one arrives.
                viewModel._authorProfileStateFlow.collectLatest { response ->
                    response?.let { detailResponse ->

                        contentId = detailResponse.content?.id.orEmpty()
                        if (!isArticleListStarted) {
                            isArticleListStarted = true
                            callAuthorsArticleApi()
                            val authorId = requireArguments().getString("authorId")
                            binding.recyclerAuthorProfileArticle.addOnScrollListener(object :
                                RecyclerView.OnScrollListener() {
                                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                                    // Load the next page when the end of the list is reached
                                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                                        skipCount += 20
                                        authorsAllArticle(skipCount, authorId!!)
                                    }

                                    val scrolledY = recyclerView.computeVerticalScrollOffset()
                                    val height = recyclerView.computeVerticalScrollExtent()
                                    val range = recyclerView.computeVerticalScrollRange()
                                    // Share of the scrollable distance already covered; for
                                    // example offset 500, extent 1000, range 3000 gives 500 * 100
                                    // / 2000 = 25.
                                    val percent = scrolledY * 100.0f / (range - height)
                                    val progress = percent.toInt()

                                    // Each milestone is sent once and only while progress is
                                    // inside its band, and the else-if chain sends at most one per
                                    // scroll event; a jump from 10 straight to 60 sends 50 but
                                    // never 25.
                                    if (25 <= progress && progress < 50 && numbers[0] == 0) {
                                        DMP.scrollPosition(25)
                                        numbers[0] = 1
                                    } else if (50 <= progress && progress < 75 && numbers[1] == 0) {
                                        DMP.scrollPosition(50)
                                        numbers[1] = 1
                                    } else if (75 <= progress && progress < 100 && numbers[2] == 0) {
                                        DMP.scrollPosition(75)
                                        numbers[2] = 1
                                    } else if (progress == 100 && numbers[3] == 0) {
                                        DMP.scrollPosition(100)
                                        numbers[3] = 1
                                    }
                                }
                            })
                        }

                        // The leading slash gives an empty first piece that drop(1) removes;
                        // "/x/y/z" gives category x, subCategory y and target z, and any missing
                        // piece becomes an empty string.
                        var segregatedUrl: List<String>? =
                            detailResponse.content?.url?.let {
                                it.split("/")
                                    .drop(1)
                            }
                        val contentType = detailResponse.content?.url ?: ""
                        val category = segregatedUrl?.getOrNull(0) ?: ""
                        val subCategory = segregatedUrl?.getOrNull(1) ?: ""
                        val target = segregatedUrl?.getOrNull(2) ?: ""
                        val data = LogScreenModel(
                            url = contentType,
                            pageType = "listing",
                            category = category,
                            subCategory = subCategory,
                            target = target
                        )
                        sendAnalyticsData(data)
                    }
                }
            }
        }
    }

    internal fun authorsAllArticle(skip: Int, authorId: String) {
        // A new view lifecycle gets a new collector; while the same owner stays, later calls only
        // trigger the fetch at the end.
        if (articleCollectorOwner !== viewLifecycleOwner) {
            articleCollectorOwner = viewLifecycleOwner
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel._postAuthorArticleStateFlow.collect { response ->
                        // A restarted collection gets the page already shown again; it is not appended twice.
                        response?.takeIf { it !== shownArticlePage }?.let { authorArticleResponse ->
                            shownArticlePage = authorArticleResponse
                            // Throws if a page arrives without an AuthorOfArticles list.
                            val authorContentList =
                                authorArticleResponse.AuthorOfArticles!!
                            val listNavigator = java.util.ArrayList<Content>()
                            var targetItems: List<String> = ArrayList()

                            // Targeting comes from the first article's writer URL only; an empty
                            // page leaves targetItems empty.
                            if (authorArticleResponse.AuthorOfArticles?.isNotEmpty() == true)
                                targetItems =
                                    authorArticleResponse.AuthorOfArticles?.get(0)?.writer?.url?.split("/")
                                        ?.filter { it.isNotEmpty() }
                                        .orEmpty()

                            // Drop the author segment, keep the category segments
                            val segregatedUrls: MutableList<String> = targetItems.toMutableList()
                            // Example: writer URL "/a/b/c" splits into [a, b, c] and becomes [a,
                            // c] once index 1 is removed.
                            if (segregatedUrls.size > 1)
                                segregatedUrls.removeAt(1)

                            var categories = "cnn_"
                            var subCategories = ""

                            // For [a, c] the loop builds categories "cnn_a_c" and subCategories
                            // "c1_a,c2_c"; an empty list leaves "cnn_" and "".
                            for (index in segregatedUrls.indices) {
                                if (index == segregatedUrls.size - 1) {
                                    subCategories += "c" + (index + 1).toString() + "_" + segregatedUrls[index]
                                    categories += segregatedUrls[index]
                                } else {
                                    subCategories += "c" + (index + 1).toString() + "_" + segregatedUrls[index] + ","
                                    categories += segregatedUrls[index] + "_"
                                }
                            }

                            targetPair = Pair(
                                categories,
                                subCategories
                            )
                            // The adapter receives the same pair that is used for the interstitial
                            // request.
                            authorArticleAdapter.targetItems = targetPair

                            val adManagerAdRequest = AdManagerAdRequest.Builder()
                                .addCustomTargeting(
                                    "sytaro_kategori",
                                    targetPair.first
                                )
                                .addCustomTargeting("catlist", targetPair.second)
                                .addCustomTargeting(
                                    "keywords",
                                    "pagetype_other"
                                )
                            if (contentId.isNotEmpty()) {
                                adManagerAdRequest.addCustomTargeting(
                                    "cnn_contentid",
                                    contentId
                                )
                            }
                            val adRequest = adManagerAdRequest.build()
                            // A new interstitial is requested for every page handled, not only the
                            // first.
                            requireActivity().createInterstitialAd(adRequest, "/diger/interstitial_320x480") {
                                isInterstitialAd = it
                            }

                            // Insert a feed ad after every five articles, at most five ads
                            var index = 0
                            var emptyIndex = 0
                            authorContentList.forEach { item ->
                                listNavigator.add(item)
                                index++
                                if (emptyIndex != 5 && index == 5) {
                                    listNavigator.add(
                                        Content(
                                            contentType = "FeedAd",
                                            url = "/diger/feed" + ++emptyIndex + "_300x250"
                                        )
                                    )
                                    index = 0
                                }
                            }

                            // The listener is set again on every page, each time with the same
                            // behaviour.
                            authorArticleAdapter.cardItemClickListener = object :
                                OnAuthorArticleClickListener {
                                override fun onShareClicked(url: String?) {
                                    url?.let {
                                        // Null or empty share URLs are ignored.
                                        if (it.isNotEmpty()) {
                                            shareUrl(it)
                                        }
                                    }
                                }

                                override fun onArticleClicked(
                                    id: String,
                                    url: String,
                                    items: ArrayList<Content?>
                                ) {
                                    // The detail screen receives the clicked item as "current",
                                    // with the view model's authorUrl in place of a blank url, the
                                    // adapter's list as "items", and an isAuthor flag.
                                    val bundle = Bundle()
                                    bundle.putBoolean("isAuthor", true)
                                    bundle.putParcelable(
                                        "current",
                                        Content(
                                            id = id,
                                            url = url.ifBlank { viewModel.authorUrl })
                                    )
                                    bundle.putParcelableArrayList(
                                        "items",
                                        items
                                    )
                                    navigate(R.id.detailFragment, bundle)
                                }
                            }

                            // No contents yet means this is the first page: the header row goes to
                            // position 0 and the adapter is attached to the list.
                            if (authorArticleAdapter.contents == null) {
                                listNavigator.add(
                                    0, Content(
                                        contentType = "Header",
                                        title = authorName,
                                        url = authorImageUrl
                                    )
                                )
                                authorArticleAdapter.contents = listNavigator
                                binding.recyclerAuthorProfileArticle.adapter =
                                    authorArticleAdapter
                            } else {
                                // For a later page the header is added again only if no Header
                                // item is present, then the new items go at the end.
                                if (authorArticleAdapter.contents?.firstOrNull { content ->
                                        content?.contentType == "Header"
                                    } == null) {
                                    authorArticleAdapter.contents?.add(0, Content(
                                        contentType = "Header",
                                        title = authorName,
                                        url = authorImageUrl
                                    ))
                                }
                                // The count before appending is the start position, so only the
                                // inserted range is announced to the list.
                                val insertStart = authorArticleAdapter.itemCount
                                authorArticleAdapter.addContents(listNavigator)
                                authorArticleAdapter.notifyItemRangeInserted(insertStart, authorArticleAdapter.itemCount - insertStart)
                            }
                        }
                    }
                }
            }
        }
        // Runs on every call, after the collector check, so each page request reaches the view
        // model even when no new collector is started.
        viewModel.fetchAuthorArticleListData(skip, authorId)
    }

    private fun initAds() {

    }

    private fun setAuthorTopInformation() {

    }
}
