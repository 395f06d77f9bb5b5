/*
 * Shows every writer from the view model in a two-column grid, with ad rows mixed in and a local
 * search by name. initViews sets up the adapter, search and refresh handlers before it starts
 * collecting the state flow and requesting data. allAuthorsList keeps the last fetched list, and
 * filteredAuthorsList is the list on screen. Fetch results, searches and resets all write
 * filteredAuthorsList and then pass it through updateAuthorList, which rebuilds the adapter rows
 * with setWriterList.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.databinding.FragmentAllAuthorListNewBinding
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.listeners.OnAuthorCardClickListener
import javax.inject.Inject

/**
 * The three constructor flags go straight to the base class. The fragment is itself the
 * TextWatcher that setupSearch registers on the search box.
 */
@AndroidEntryPoint
class AuthorAllListNewFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_AuthorAllListNewFragment<FragmentAllAuthorListNewBinding>(
    isShowActionBar,
    isBottomNavigation,
    isUseInsideViewPager
), TextWatcher {

    override fun getViewBinding() = FragmentAllAuthorListNewBinding.inflate(layoutInflater)

    private val viewModel: AuthorListViewModel by viewModels()

    private lateinit var authorsAdapter: AuthorResultNewAdapter
    var authorItemClickListener: OnAuthorCardClickListener? = null

    private var searchValue: String = ""

    /**
     * Set by the interstitial load callback: true once an ad has loaded.
     */
    var isInterstitialAd = false
    private var isSearched = false

    /**
     * Starts empty, so a search made before the first emission finds nothing and shows the
     * no-result text.
     */
    private var allAuthorsList: List<Writer> = mutableListOf()
    private lateinit var filteredAuthorsList: List<Writer>

    /**
     * setupAuthorAdapter must run before observeAuthors, because updateAuthorList reads the
     * lateinit authorsAdapter.
     */
    override fun initViews() {
        initInterstitialAds()
        setupListeners()
        setupAuthorAdapter()
        setupSearch()
        setupSwipeRefreshLayout()
        observeAuthors()
        fetchAuthors()
    }

    private fun setupListeners() {
        with(binding) {
            llBackButton.setOnClickListener {
                popBackStack()
            }

            llShareButton.setOnClickListener {
                shareUrl("https://www.sytaro.com/yazarlar/")
            }
        }
    }

    private fun setupAuthorAdapter() {
        authorsAdapter = AuthorResultNewAdapter(requireActivity(), authorItemClickListener)
        binding.recyclerAuthorResult.apply {
            setItemViewCacheSize(2000)

            layoutManager = GridLayoutManager(activity, 2).apply {
                spanSizeLookup =
                    object : GridLayoutManager.SpanSizeLookup() {
                        // View type 1 takes both columns, everything else a single one
                        override fun getSpanSize(position: Int): Int {
                            return when (authorsAdapter.getItemViewType(position)) {
                                0 -> 1
                                1 -> 2
                                else -> 1
                            }
                        }
                    }
            }
        }

        // Items are only put in the bundle when non-empty, so for an empty list the receiver finds
        // no "items" key at all.
        authorsAdapter.cardItemClickListener = object : OnAuthorCardClickListener {
            override fun onCardItemClicked(
                id: String,
                image: String,
                name: String,
                items: List<String>,
                url: String,
                canNavigateToAuthorPage: Boolean,
                content: Content?,
                relatedContents: List<Content>?
            ) {
                val bundle = Bundle().apply {
                    putString("authorId", id)
                    putString("url", url)
                    putString("authorImage", image)
                    putString("authorName", name)
                    if (items.isNotEmpty()) putStringArrayList(
                        "items",
                        ArrayList(items)
                    )
                }
                // Authors that allow it open the profile screen; the rest go through the
                // home-to-writer-detail action.
                val destinationId =
                    if (canNavigateToAuthorPage) R.id.writerProfileFragment else R.id.action_homeFragment_to_writerDetailFragment

                navigate(destinationId, bundle)
            }

            override fun onShareClicked(url: String?) {
                url?.let { shareUrl(it) }
            }

            override fun onShowAllAuthorsClicked() {
            }
        }
        binding.recyclerAuthorResult.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Pull-to-refresh is enabled only while item 0 is fully visible. Halfway down the
                // list, a downward drag scrolls up instead of reloading.
                val layoutManager = recyclerView.layoutManager as GridLayoutManager?
                binding.allAuthorFragmentSwipeRefreshLayout.isEnabled =
                    layoutManager?.findFirstCompletelyVisibleItemPosition() == 0
            }
        })
    }

    private fun setupSearch() {
        binding.writerSearchBox.addTextChangedListener(this)

        binding.imgAuthorSearch.setOnClickListener {
            val query = binding.writerSearchBox.text?.toString().orEmpty()
            if (query.isNotBlank()) {
                isSearched = true
                searchValue = query
                filterAuthors(query)
            } else {
                isSearched = false
                resetAuthorList()
            }
        }

        // Consumes only Enter on ACTION_DOWN, so other keys and the key-up event pass through.
        // Both branches hide the keyboard afterwards.
        binding.writerSearchBox.setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val query =
                    binding.writerSearchBox.text?.toString().orEmpty()
                if (query.isNotBlank()) {
                    isSearched = true
                    searchValue = query
                    filterAuthors(query)
                } else {
                    isSearched = false
                    resetAuthorList()
                    binding.resultOfSearchTextView.gone()
                }
                view?.let { requireContext().hideKeyboard(it) }
                true
            } else {
                false
            }
        }

        // Clearing the text also fires onTextChanged with empty text, which resets the list a
        // second time.
        binding.imgAuthorCancel.setOnClickListener {
            binding.writerSearchBox.text?.clear()
            resetAuthorList()
        }
    }

    private fun setupSwipeRefreshLayout() {
        binding.allAuthorFragmentSwipeRefreshLayout.setOnRefreshListener {
            // The spinner is stopped at once and does not wait for the new data.
            binding.allAuthorFragmentSwipeRefreshLayout.isRefreshing = false
            fetchAuthors()
        }
    }

    private fun initInterstitialAds() {
        // Builds an ad request with fixed custom targeting pairs and records in isInterstitialAd
        // whether the interstitial loaded.
        requireActivity().createInterstitialAd(
            AdManagerAdRequest.Builder().apply {
                addCustomTargeting("sytaro_kategori", "cnn_yazarlar")
                addCustomTargeting("catlist", "c1_yazarlar")
                addCustomTargeting("keywords", "pagetype_other")
                addCustomTargeting("cnn_contentid", "1")
                addCustomTargeting("contentid", "1")
            }.build(), "/diger/interstitial_320x480"
        ) { isLoaded ->
            isInterstitialAd = isLoaded
        }
    }

    private fun observeAuthors() {
        // Collection pauses while the lifecycle is below STARTED. Null data or a null AllAuthor is
        // skipped. Each emission replaces the full list and shows it unfiltered, even if search
        // text is still in the box.
        lifecycleScope.launchWhenStarted {
            viewModel._postAuthorAllListStateFlow.collect { data ->
                data?.AllAuthor?.let { authors ->
                    allAuthorsList = authors
                    filteredAuthorsList = allAuthorsList
                    updateAuthorList(filteredAuthorsList)
                }
            }
        }
    }

    private fun fetchAuthors() {
        viewModel.fetchAllAuthorListData(1100, 0, "")
    }

    private fun filterAuthors(query: String) {
        // Case-insensitive substring match, so "ali" matches "Ali Veli". A writer with a null
        // fullName never matches.
        allAuthorsList.filter { author ->
            author.fullName?.contains(query, ignoreCase = true) == true
        }.also {
            filteredAuthorsList = it
            updateAuthorList(filteredAuthorsList)
        }

        // Read after the filter above has replaced filteredAuthorsList, so it counts the new
        // result.
        val resultCount = filteredAuthorsList.size

        with(binding) {
            if (filteredAuthorsList.isNotEmpty()) {
                resultOfSearchTextView.text = "Arama sonuçları : $resultCount sonuç bulundu"
                resultOfSearchTextView.show()
                noResultTextView.gone()
            } else {
                resultOfSearchTextView.gone()
                noResultTextView.show()
            }
        }
    }

    /**
     * Hides both result texts and shows the full list again without fetching.
     */
    private fun resetAuthorList() {
        with(binding) {
            resultOfSearchTextView.gone()
            noResultTextView.gone()
        }
        filteredAuthorsList = allAuthorsList
        updateAuthorList(filteredAuthorsList)
    }

    /**
     * Each call builds a fresh row list and sets the adapter on the RecyclerView again, so the
     * list is rebound from the new rows.
     */
    private fun updateAuthorList(authors: List<Writer>) {
        authorsAdapter.writers =
            setWriterList(
                authors.toMutableList()
            )
        binding.recyclerAuthorResult.adapter = authorsAdapter
    }

    /**
     * Always starts with one 320x50 ad row. count grows by 2 for each writer and reaches 12 after
     * every sixth writer. At that point a feed ad is added whose number is (adCount + 2) / 2, so
     * 1, 2, 3 and so on. adCount stops at 10, so there are at most five feed ads. For example, 13
     * writers give banner, 6 writers, feed1, 6 writers, feed2, 1 writer: 16 rows. An empty list
     * gives only the banner.
     */
    fun setWriterList(list: MutableList<Writer>): MutableList<Writer> {
        val resultList = mutableListOf<Writer>()

        resultList.add(
            Writer(
                isAdView = true,
                adUrl = "/diger/320x50"
            )
        )

        // Both counters start at zero on every call, so ad positions depend only on the list
        // passed in, not on earlier calls.
        var count = 0
        var adCount = 0
        list.forEachIndexed { _, item ->
            resultList.add(item)
            count += 2

            if (adCount != 10 && count == 12) {
                resultList.add(
                    Writer(
                        isAdView = true,
                        adUrl = "/diger/feed" + (adCount + 2) / 2 + "_300x250"
                    )
                )
                count = 0
                adCount += 2
            }
        }

        return resultList
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Typing does not filter as you type. Only emptying the box, such as deleting the last
        // character, restores the full list.
        if (s.isNullOrEmpty()) resetAuthorList()
    }

    /**
     * Only onTextChanged does any work; this callback and afterTextChanged are empty.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun afterTextChanged(s: Editable?) = Unit
}
