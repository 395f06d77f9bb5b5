/*
 * Runs a search screen: the text field sends a query when the keyboard's search action is pressed,
 * and a list of trending titles is requested when the view is built. initViews wires the field
 * listeners, asks the view model for trends, and collects the trend and loading flows while the
 * view is STARTED. search asks for results and collects the result flow, then shows either a
 * result list built by setSearchAdapter or the not-found views plus a fresh trends request. Card
 * and trend clicks open a tag page or a detail page that carries the result list, or switch the
 * main activity's bottom navigation; the status bar is made transparent in initViews and set back
 * to red in onPause.
 */
package ralroren.sytaro.ui.pages.search

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.EMPTY
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.core.utils.hideKeyboard
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentSearchBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.listeners.OnCardItemsClickListener
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The three constructor flags are handed straight to the generated Hilt base class; this class's
 * own code reads them nowhere else.
 */
@AndroidEntryPoint
class SearchFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean,
) : Hilt_SearchFragment<FragmentSearchBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    private val viewModel by viewModels<SearchViewModel>()
    /**
     * Lazy, so the activity is required only on first use in initViews; onPause reuses the same
     * value.
     */
    private val themeMode by lazy { requireActivity().getThemeMode() }
    /**
     * Replaced by a new adapter on every search that returns results.
     */
    private var searchAdapter: SearchResultAdapter? = null
    /**
     * Holds the collector of the latest search so the next search can cancel it.
     */
    private var searchJob: Job? = null

    override fun getViewBinding() = FragmentSearchBinding.inflate(layoutInflater)

    override fun initViews() {
        requireActivity().changeStatusBarColor(
            themeMode = themeMode,
            isTransparent = true
        )

        // The clear icon shows only while there is text; INVISIBLE rather than GONE keeps its
        // space reserved.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(editable: Editable?) {
                binding.searchFragmentImageViewClearImage.visibility =
                    if ((editable?.isNotEmpty()).orElse()) View.VISIBLE else View.INVISIBLE

            }
        })

        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) = Unit

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // count > 0 means characters were inserted; pure deletions, where count is 0,
                // leave the background as it is.
                if (count > 0) {
                    binding.clEdtSearch.background = ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.edittext_search_background_typing,
                    )
                }
            }

        })

        // Returns true, consuming the event, only for the search action with non-empty text; an
        // empty field returns false and no search is made.
        binding.edtSearch.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && v.text.isNotEmpty()) {
                binding.clEdtSearch.background = ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.edittext_search_background_not_focused
                )
                // search reads only its first argument, so the empty second argument has no
                // effect.
                search(v.text.toString(), String.EMPTY)
                val imm =
                    requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.edtSearch.windowToken, 0)

                return@setOnEditorActionListener true
            }
            false
        }

        // Clearing the text fires the watcher above, which hides the clear icon; result and
        // not-found views are left as they are.
        binding.searchFragmentImageViewClearImage.setOnClickListener {
            binding.edtSearch.setText(String.EMPTY)
            binding.clEdtSearch.background = ContextCompat.getDrawable(
                requireActivity(),
                R.drawable.edittext_search_background
            )
        }

        binding.imgCloseSearch.setOnClickListener {
            requireContext().hideKeyboard(requireActivity())
            requireActivity().onBackPressed()
        }

        requireContext().hideKeyboard(requireActivity())

        // Trends are requested once each time the view is built; the result arrives through the
        // trend flow collected below.
        viewModel.fetchSearchTrendsData()

        // The adapter keeps this same list, so changing it and then calling notifyDataSetChanged
        // is how new trends reach the screen.
        val trendList = ArrayList<Content>()
        val trendAdapter = TrendRecyclerAdapter(trendList, ::onTrendClick)
        binding.trendRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.trendRecycler.adapter = trendAdapter

        val trendStateFlow = viewModel._postSearchTrendsStateFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and stops when it falls
            // below, so the binding is not touched while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trendStateFlow.collect { response ->
                    when (response) {
                        is ApiResponse.Progress -> binding.homeProgressBar.show()
                        is ApiResponse.Success -> {
                            binding.homeProgressBar.gone()
                            // Only regions whose ixName equals the MainRegion value are used, and
                            // only the first control of the first such region supplies the trend
                            // items.
                            response.data?.superContent?.template?.regions?.let { regions ->
                                val sliderRegion =
                                    regions.filter { r -> r.ixName == IxNames.MainRegion.value }
                                binding.tvWhatHappenedTitle.show()
                                // A missing MainRegion, empty or null controls, or null
                                // contentViews just leave the list unfilled.
                                sliderRegion.firstOrNull()?.controls?.firstOrNull()?.contentViews?.let { cardViews ->
                                    trendList.clear()
                                    // The adapter is refreshed once after clearing and again after
                                    // each card view, so five card views give six refreshes.
                                    trendAdapter.notifyDataSetChanged()
                                    cardViews.forEach {
                                        // Card views with a null or blank title are skipped; a
                                        // missing content type defaults to "Article".
                                        if (!it.title.isNullOrBlank()) {
                                            // trendList is cleared above, so every Success
                                            // emission replaces the entries already shown,
                                            // including the refetch made after an empty search.
                                            trendList.add(
                                                Content(
                                                    id = it.content?.id,
                                                    title = it.title,
                                                    shortTitle = it.shortTitle,
                                                    contentType = it.content?.contentType ?: "Article",
                                                    contentTags = it.content?.contentTags
                                                )
                                            )
                                        }
                                        trendAdapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        is ApiResponse.Failure -> {
                            // On failure the progress bar is hidden and the trend list keeps
                            // whatever it already showed.
                            binding.homeProgressBar.gone()
                            response.e.printStackTrace()
                        }
                    }
                }
            }
        }

        // This flow drives the same progress bar as the trend flow, so whichever emits last
        // decides whether it is visible.
        val isLoadingFlow = viewModel.get_isLoadingFlow()
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                isLoadingFlow.collect {
                    if (it) binding.homeProgressBar.visibility = View.VISIBLE
                    else binding.homeProgressBar.visibility = View.GONE
                }
            }
        }
    }

    private fun search(inputText: String, trendText: String) {
        viewModel.fetchSearchData(inputText)
        
        val stateFlow = viewModel._postSearchStateFlow
        // Every search launches a collector on the same flow; the collector of the previous
        // search is cancelled first, so only one reacts to results.
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // A null emission is ignored, so the screen stays as it was until a list arrives.
                stateFlow.collect { contents ->
                    if (contents == null) return@collect

                    if (contents.isEmpty()) {
                        // Nothing found: show the not-found views and reload the trends
                        binding.notFoundLayout.show()
                        binding.searchNotFoundLayout.show()
                        // Hiding the result list stops stale results from showing beside the
                        // not-found views.
                        binding.searchResultLayout.gone()
                        
                        viewModel.fetchSearchTrendsData()
                    } else {
                        binding.searchNotFoundLayout.gone()
                        // Builds a new adapter for this result list before the result layout is
                        // made visible.
                        setSearchAdapter(contents)
                        binding.searchResultLayout.visibility = View.VISIBLE
                        binding.searchNotFoundLayout.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun setSearchAdapter(contents: List<Content>?) {
        searchAdapter = SearchResultAdapter()
        // The divider follows the orientation of searchResultLayout.
        val dividerItemDecoration = DividerItemDecoration(
            requireContext(),
            binding.searchResultLayout.orientation
        )
        val drawable =
            ContextCompat.getDrawable(requireContext(), R.drawable.search_recycler_divider)
        drawable?.let { dividerItemDecoration.setDrawable(it) }
        // The divider decoration is added only once, on the first search.
        if (binding.recyclerSearchResult.itemDecorationCount == 0) {
            binding.recyclerSearchResult.addItemDecoration(dividerItemDecoration)
        }
        // A null list becomes an empty one, so the adapter never holds null.
        searchAdapter?.searchResultList = contents ?: emptyList()
        searchAdapter?.onCardItemsClickListener =
            object : OnCardItemsClickListener {
                override fun onCardClicked(
                    type: String?,
                    content: Content,
                    listOfContents: List<Content>,
                ) {
                    // Live content switches the main activity's bottom tab instead of opening a
                    // detail page; the cast throws if the host activity is not MainActivity.
                    if (content.contentType == "Live") {
                        (activity as MainActivity).setBottomNavigationItem(R.id.liveBroadcastFragment)
                    } else {
                        // The whole result list is passed along with the clicked item, not only
                        // the item itself.
                        navigateToDetail(content, contents)
                    }

                }

                override fun onBookmarkClicked() {
                }

                override fun onVideoClicked(videoPreview: View, content: Content) {

                }

                // The tag travels under KEY_TAG to the tag page, the same key onTrendClick uses.
                override fun onTagClicked(tag: String?) {
                    val bundles = Bundle()
                    bundles.putString(KEY_TAG, tag)
                    navigate(R.id.EtiketFragment, bundles)
                }

                override fun onShareClicked(url: String?) {
                    // A null or empty path is not shared; any other path is appended to a fixed
                    // site prefix.
                    url?.let {
                        if (!it.isNullOrEmpty()) {
                            shareUrl("https://www.sytaro.com/$url")
                        }
                    }
                }

            }
        binding.recyclerSearchResult.adapter = searchAdapter
    }

    /**
     * Both the current item and the list are simplified before being put in the bundle; null
     * entries in the list stay null.
     */
    private fun navigateToDetail(currentContent: Content, contents: List<Content?>?) {
        val bundle = Bundle()

        bundle.putParcelable(KEY_CURRENT_CONTENT, currentContent.simplifyContent())
        contents?.let {
            bundle.putParcelableArrayList(
                "items",
                ArrayList(it.map { content -> content?.simplifyContent() })
            )
        }

        navigate(R.id.action_searchFragment_to_detailFragment, bundle)
    }

    /**
     * A trend opens the tag page with its title used as the tag.
     */
    private fun onTrendClick(item: Content) {
        val bundles = Bundle()
        bundles.putString(KEY_TAG, item.title)
        navigate(R.id.EtiketFragment, bundles)
    }

    /**
     * The status bar is set back to red with the same theme mode whenever the screen pauses.
     */
    override fun onPause() {
        super.onPause()
        requireActivity().changeStatusBarColor(R.color.red, themeMode)
    }

    /**
     * Bundle keys shared with the detail and tag pages, which read their arguments under these
     * names.
     */
    companion object {
        const val KEY_ITEMS = "items"
        const val KEY_CURRENT_CONTENT = "current"
        const val KEY_TAG = "etiket"

    }
}
