/*
 * Runs the tabbed home feed: a tab row built from category menus decides what a RecyclerView, fed
 * through HomeListAdapter, displays. onViewCreated acts on any pending content request stored on
 * MainActivity, then starts collectors for the HomeViewModel and MainViewModel flows. It also
 * installs a scroll listener that hides or shows the header, reports scroll depth and plays or
 * pauses an inline player. Selecting a tab either switches bottom navigation, opens another
 * screen, or reloads the list and records lastLoadedUrl and lastLoadedPosition, which
 * pull-to-refresh and later tab rebuilds reuse. The economy refresh timer and the video player are
 * tied to onStop, onPause and onDestroy.
 */
package ralroren.sytaro.ui.pages.home

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.ConnectivityReceiver
import ralroren.sytaro.core.utils.EMPTY
import ralroren.sytaro.core.utils.changeStatusBarColor
import ralroren.sytaro.core.utils.cretateActivityResultLuncher
import ralroren.sytaro.core.utils.getNotificationPermissionRequested
import ralroren.sytaro.core.utils.launchAndCollect
import ralroren.sytaro.core.utils.launchAndCollectLatest
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.requestNotificationPermission
import ralroren.sytaro.core.utils.setNotificationPermissionRequested
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentHomeBinding
import ralroren.sytaro.managers.ApplicationActionManager
import ralroren.sytaro.ui.base.BaseFragment
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel
import ralroren.listeners.OnAstrologyCardItemsClickListener
import ralroren.videoplayer.VideoPlayer
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The three flags are passed straight to the base class; the fragment also listens for
 * connectivity changes once onResume registers it.
 */
@AndroidEntryPoint
class HomeFragment @Inject constructor(
    val isShowActionBar: Boolean,
    val isBottomNavigation: Boolean,
    val isUseInsideViewPager: Boolean
) : Hilt_HomeFragment<FragmentHomeBinding>(
    isShowActionBar, isBottomNavigation, isUseInsideViewPager
), ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Bundle keys and targeting values: KEY_CURRENT and KEY_ITEMS go to the detail screen, KEY_URL
     * to the web view, KEY_TAG to the tag screen, and CATEGORY_WRITERS is compared against
     * lowercased tab titles.
     */
    companion object {
        const val DMP_TITLE = "ANASAYFA"
        const val KEY_NEWS_ID = "articleId"
        const val KEY_CATEGORY = "category"
        const val KEY_SELECTED_TAB_POSITION = "selectedTabPosition"
        const val CATEGORY_WRITERS = "yazarlar"
        const val KEY_ITEMS = "items"
        const val KEY_CURRENT = "current"
        const val KEY_IS_AUTHOR = "isAuthor"
        const val KEY_TAG = "etiket"
        const val KEY_URL = "url"

        const val TARGET_HR_CONTENT_ID = "cnn_contentid"
        const val TARGET_C1_HOME = "c1_anasayfa"
        const val TARGET_HR_HOME = "cnn_anasayfa"

        const val AD_PATH_INTERSTITIAL = "interstitial"
        const val AD_PATH_PRESTITIAL = "prestitial"

        const val AD_KEYWORDS = "keywords"

        const val AD_VALUE_PAGETYPE_OTHER = "pagetype_other"
        const val AD_CAT_LIST = "catlist"

        const val AD_KEY_CATEGORY = "sytaro_kategori"
        const val AD_VALUE_CONTENTID = "contentid"
    }

    /**
     * Every use goes through a safe call; onDestroy releases the player and sets this back to
     * null.
     */
    var videoPlayer: VideoPlayer? = null

    /**
     * Remembers whether the live player row was within the visible range at the last scroll, so
     * play and pause are only called when that changes.
     */
    private var isVideoPlayerLayoutVisibleToUser = false
    lateinit var adapter: HomeListAdapter

    /**
     * Not assigned in this class; onResume checks isInitialized before indexing into it.
     */
    lateinit var menuItems: List<CategoryMenu>
    /**
     * Cleared at the end of every onResume.
     */
    var isInterstitialAd = false
    /**
     * Baseline for header hiding, taken on the first scroll callback as the first visible item's
     * top minus 10; it is never recomputed afterwards.
     */
    var firstItemTop: Int? = null

    @Inject
    lateinit var applicationActionManager: ApplicationActionManager

    val viewModel: HomeViewModel by viewModels()
    val mainViewModel: MainViewModel by activityViewModels()
    var isFirstForPostTopMenu = true

    /**
     * Index of the tab whose list was last requested; setupTopMenu preselects it, and the tab
     * handler compares against it to decide whether to clear the list.
     */
    var lastLoadedPosition = 0

    var dmpUrl = String.EMPTY
    /**
     * Stays empty until a tab loads a list; while empty, pull-to-refresh falls back to fetching
     * the menu.
     */
    var lastLoadedUrl = String.EMPTY
    var isVideoPlayerUrlInitialized = false
    var listOfAllContent = ArrayList<Content>()

    /**
     * first is passed to the adapter as sytaro_kategori and second as catlist. Tab 0 always uses
     * the home pair.
     */
    var targetPair: Pair<String, String> =
        Pair(TARGET_HR_HOME, TARGET_C1_HOME)
    var categoryPageTitle = String.EMPTY
    /**
     * One flag each for the 25, 50, 75 and 100 percent depth events; a flag is set to 1 after its
     * event is sent, and nothing in this class resets them.
     */
    var numbers = mutableListOf(0, 0, 0, 0)
    /**
     * True only until the end of the first onResume.
     */
    var firstLoad = true
    var isFirstDMPEvent = true

    /**
     * Both are created in events(), which must run before the economy collector starts, because
     * that collector posts runnable on handler.
     */
    lateinit var runnable: Runnable
    lateinit var handler: Handler

    override fun getViewBinding(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the manager this fragment's NavController before any navigation can happen.
        applicationActionManager.setNavController(findNavController())
        MobileAds.initialize(requireActivity())
        // The slider position comes from the activity-scoped view model, so it outlives this
        // fragment's view and is handed to each new adapter.
        adapter = HomeListAdapter(activity = requireActivity()).apply {
            lastSliderItemClickedPosition = mainViewModel.lastSliderItemClickedPosition
        }
        val mainActivity = (requireActivity() as MainActivity)

        // The flag is consumed once. getTabAt(0) is null when no tabs exist yet, and then nothing
        // is selected.
        if (mainActivity.refreshHomePage) {
            mainActivity.refreshHomePage = false
            (binding.tabLayout.getTabAt(0))?.select()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            collectPlaybackState(viewLifecycleOwner, Lifecycle.State.RESUMED, mainViewModel.globalVideoPlayerStateFlow)
        }

        // The flag is stored after the request, so the prompt is attempted once; the result
        // launcher is created before the request uses it.
        if (requireContext().getNotificationPermissionRequested().not()) {
            cretateActivityResultLuncher()
            requestNotificationPermission()
            requireContext().setNotificationPermissionRequested(true)
        }

        if (arguments != null) requireArguments().let { checkVersion(it) }

        // A pending open request is dispatched by contentType, then all three fields are cleared
        // so it is handled only once. Unknown types only log the page view.
        if ((requireActivity() as MainActivity).contentType != null) {
            (requireActivity() as MainActivity).apply {
                val articleId = this.articleId
                // Captured before the WebView branch and the cleanup below set externalUrl to
                // null, so the page view still gets the value.
                val trackedUrl = this.externalUrl
                when (contentType) {
                    "Live" -> {
                        setBottomNavigationItem(R.id.liveBroadcastFragment)
                    }

                    "Article", "PhotoGallery", "NewsVideo" -> {
                        // Collects the detail flow while the view is at least STARTED, passing the
                        // captured articleId and the activity.
                        this@HomeFragment.viewLifecycleOwner.lifecycleScope.launch {
                            launchAndCollectDefault(
                                viewLifecycleOwner,
                                Lifecycle.State.STARTED,
                                this@HomeFragment.viewModel._newsDetailFlow,
                                this@HomeFragment,
                                articleId,
                                this@apply
                            )
                        }
                    }

                    "WebView" -> {
                        val uri = Uri.parse(externalUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK is added because the intent is started from a plain context
                        // rather than an activity call.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        this@HomeFragment.context?.startActivity(intent)
                        externalUrl = null
                    }
                }

                // trackedUrl is inserted by a string template, so a null value appears as the text
                // null.
                this@HomeFragment.setDmpPageView(
                    "https://www.newsportal.example$trackedUrl?utm_source=androidApp&utm_medium=AppBildirim",
                    "BİLDİRİMLER"
                )

                this.externalUrl = null
                this.contentType = null
                this.articleId = null
            }
        }
        // Must run before the collectors below, because it initialises handler and runnable.
        events()
        binding.apply {
            with(homeRecyclerViewNews) {
                // Keeps up to 2000 off-screen item views bound instead of returning them to the
                // recycled pool.
                setItemViewCacheSize(2000)
                addOnScrollListener(setOnRecyclerViewOnScroll())
            }
            // Each controls list is handed to a HomeFragmentDataCollector built with the binding
            // and this fragment, only while the view is RESUMED.
            viewModel._controlsListFlow.launchAndCollectLatest(
                viewLifecycleOwner,
                Lifecycle.State.RESUMED,
                HomeFragmentDataCollector(binding, this@HomeFragment)::emit
            )

            viewModel.economyFlow.launchAndCollect(viewLifecycleOwner) {
                adapter.setEconomyControl(it)
                // Every economy emission schedules fetchEconomyData again after 300000 ms (five
                // minutes). If that fetch leads to a new emission, the cycle repeats until onStop
                // removes the callback.
                handler.postDelayed(runnable, 300000)
            }
            (requireActivity() as MainActivity)._postTopMenuStateFlow.launchAndCollect(
                viewLifecycleOwner,
                action = MenuItemsCollector<List<CategoryMenu>>(viewLifecycleOwner.lifecycleScope, this@HomeFragment)::emit
            )
            // The live broadcast plan and the loading state are each collected by a block object,
            // at STARTED.
            viewLifecycleOwner.lifecycleScope.launch(
                block = HomeFragmentBroadcastLifecycleCollect(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel.liveBroadcastPlanFlow, this@HomeFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = HomeFragmentProgressLifecycleCollect(viewLifecycleOwner, Lifecycle.State.STARTED, viewModel._isLoadingFlow, this@HomeFragment)
            )
        }
    }

    /**
     * onScrolled only decides isHide; the header is actually shown or hidden when the scroll state
     * changes, not on every pixel scrolled.
     */
    private fun setOnRecyclerViewOnScroll() = object : RecyclerView.OnScrollListener() {
        var isHide = false
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (isHide) hideHeader() else showHeader()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            //getting top of first item
            try {
                // If no view exists at that position, for example -1 on an empty list, the !!
                // throws. The catch then skips the header and swipe-refresh updates, but depth
                // reporting still runs.
                val firstItem =
                    layoutManager.findViewByPosition(firstVisibleItemPosition)!!.top
                if (firstItemTop == null) firstItemTop = firstItem - 10

                // The header shows near the top. On any upward scroll it also shows, but that
                // branch returns early, skipping depth reporting and the video check for this
                // callback. It hides once the top sits more than 140 px above the baseline: with
                // baseline -10, a top of -151 gives -11 < -10.
                if (firstItem >= firstItemTop!! && firstVisibleItemPosition <= 1) {
                    //slide down header
                    isHide = false
                } else if (dy < 0) {
                    //slide down header
                    isHide = false
                    return
                } else if (firstItem + 140 < firstItemTop!!) {
                    //slide up header
                    isHide = true
                }

                // Pull-to-refresh is only allowed while item 0 is fully visible, so a downward
                // pull mid-list just scrolls.
                binding.homeFragmentSwipeRefreshLayout.isEnabled =
                    layoutManager.findFirstCompletelyVisibleItemPosition() == 0
            } catch (e: Exception) {
            }
            val scrollOffset = recyclerView.computeVerticalScrollOffset()
            val scrollExtent = recyclerView.computeVerticalScrollExtent()
            val scrollRange = recyclerView.computeVerticalScrollRange()
            // Example: offset 600, range 3000, extent 1000 gives 600*100/2000 = 30, which falls in
            // the 25 bucket. When range equals extent, the float division yields NaN (converted to
            // 0) or Infinity (converted to Int.MAX_VALUE).
            val percentage = (100.0f * scrollOffset / (scrollRange - scrollExtent)).toInt()
            // The else-if chain sends at most one event per callback and only for the current
            // bucket. A fling from 10 to 80 percent sends only 75, and 25 and 50 wait until the
            // list is scrolled back into those ranges.
            if (25 <= percentage && percentage < 50 && numbers[0] == 0) {
                DMP.scrollPosition(25)
                numbers[0] = 1
            } else if (50 <= percentage && percentage < 75 && numbers[1] == 0) {
                DMP.scrollPosition(50)
                numbers[1] = 1
            } else if (75 <= percentage && percentage < 100 && numbers[2] == 0) {
                DMP.scrollPosition(75)
                numbers[2] = 1
            } else if (percentage == 100 && numbers[3] == 0) {
                DMP.scrollPosition(100)
                numbers[3] = 1
            }
            if (videoPlayer?.isVideoPlayerReady.orElse()) {
                val liveVideoPlayerPosition =
                    (recyclerView.adapter as HomeListAdapter).liveVideoPlayerPosition

                // -1 means the adapter has no live player row.
                if (liveVideoPlayerPosition != -1) {
                    val firstVisible = layoutManager.findFirstVisibleItemPosition()
                    val lastVisible = layoutManager.findLastVisibleItemPosition()

                    // The range includes partly visible rows, so any visible sliver of the player
                    // row counts as visible.
                    if (liveVideoPlayerPosition in firstVisible..lastVisible) {
                        if (!isVideoPlayerLayoutVisibleToUser) {
                            videoPlayer?.play()
                            this@HomeFragment.isVideoPlayerLayoutVisibleToUser = true
                        }
                    } else {
                        if (this@HomeFragment.isVideoPlayerLayoutVisibleToUser) {
                            // When navigating to fullscreen the player keeps playing, and the
                            // visible flag stays true.
                            if (videoPlayer?.isNavigatingToFullScreen?.not().orElse()) {
                                videoPlayer?.pause()
                                this@HomeFragment.isVideoPlayerLayoutVisibleToUser = false
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows both the tab row and the activity's action bar; hideHeader reverses both.
     */
    private fun showHeader() {
        binding.tabLayout.visibility = View.VISIBLE
        (requireActivity() as MainActivity).showActionBar()
    }

    private fun hideHeader() {
        binding.tabLayout.visibility = View.GONE
        (requireActivity() as MainActivity).hideActionBar()
    }

    /**
     * Content without a pathUrl opens the detail screen, and its sibling list is filtered to other
     * contents without one. For example, three siblings with one pathUrl give two items. An empty
     * sibling list falls back to the clicked content alone. Contents with a pathUrl open the web
     * view.
     */
    fun setAstrologyNewsListener() {
        adapter.astrologyNewsClickListener = object : OnAstrologyCardItemsClickListener {
            override fun onBookmarkClicked() {
            }

            override fun onShareClicked(url: String) {
                url.let { shareUrl(it) }
            }

            override fun onCardClicked(content: Content, listOfContents: List<Content>) {
                if (content.pathUrl.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        putParcelable(KEY_CURRENT, content.simplifyContent())
                        (requireActivity() as MainActivity).isFromHomePage = "1"

                        putParcelableArrayList(KEY_ITEMS,
                            ArrayList((if (listOfContents.isEmpty()) listOf(content) else listOfContents)
                                .filter { it.pathUrl.isNullOrEmpty() }
                                .map { it.simplifyContent() }))

                    }
                    navigate(R.id.action_homeFragment_to_detailFragment, bundle)
                } else navigate(
                    R.id.action_homeFragment_to_webViewFragment,
                    bundleOf(KEY_URL to content.pathUrl)
                )
            }


            override fun onProfileClicked() {}

            // A null or empty tag is ignored.
            override fun onTagClicked(tag: String?) {
                if (!tag.isNullOrEmpty()) {
                    val bundle = Bundle().apply {
                        putString(KEY_TAG, tag)
                    }

                    navigate(R.id.EtiketFragment, bundle)
                }
            }
        }
    }

    private fun events() {
        handler = Handler(Looper.getMainLooper())
        // Each run triggers a single economy fetch; repeating depends on the economy collector
        // reposting this runnable.
        runnable = Runnable { viewModel.fetchEconomyData() }
        binding.apply {
            setRefreshListener()
        }
    }

    private fun setRefreshListener() {
        with(binding.homeFragmentSwipeRefreshLayout) {
            // The spinner is hidden at once rather than tied to the load. Before any tab has
            // loaded, the menu is refetched only when the activity has no menu list yet; otherwise
            // the last loaded URL is fetched again.
            setOnRefreshListener {
                mainViewModel.lastSliderItemClickedPosition = 0
                binding.homeFragmentSwipeRefreshLayout.isRefreshing = false
                if (lastLoadedUrl.isEmpty()) {
                    if ((requireActivity() as MainActivity).allMenuList.isEmpty())
                        (requireActivity() as MainActivity).mainViewModel.fetchMenuData()
                } else {
                    viewModel.fetchHomeData(
                        requireContext(),
                        requireActivity(),
                        url = lastLoadedUrl
                    )
                }
            }
        }
    }

    private fun restartTablayout() {
        // If tab 0 is already selected, select() counts as a reselection, which this fragment's
        // listener ignores.
        binding.tabLayout.getTabAt(0)?.select()
        binding.tabLayout.setScrollPosition(0, 0f, true)
    }

    fun setupTopMenu(items: List<CategoryMenu>) {
        with(binding.tabLayout) {
            // Tabs are rebuilt from scratch, and only the one at lastLoadedPosition is added as
            // selected. The listener is attached afterwards, so that preselection does not reach
            // the new listener.
            this.removeAllTabs()
            items.forEachIndexed { index, categoryMenu ->
                if (index == 0) categoryPageTitle = categoryMenu.title

                if (index == lastLoadedPosition) {
                    this.addTab(
                        this.newTab().setText(categoryMenu.title),
                        true
                    )
                } else {
                    this.addTab(
                        this.newTab().setText(categoryMenu.title),
                        false
                    )
                }
            }
            tabGravity = TabLayout.GRAVITY_FILL
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // The ad container is hidden on every selection, before any routing.
                    binding.adLayout.visibility = View.GONE
                    targetPair =
                        if (tab.position == 0) Pair(TARGET_HR_HOME, TARGET_C1_HOME)
                        else (requireActivity() as MainActivity).getTargetDatas(items[tab.position].url)

                    adapter.sytaro_kategori = targetPair.first
                    adapter.catlist = targetPair.second

                    // Routing by URL: two fixed paths switch bottom navigation or open the video
                    // list. An empty URL only handles the writers title and then returns. Any
                    // other URL opens the category screen or reloads this list.
                    with(items.get(tab.position).url) {
                        if (this == "/app-sayfalari/app-son-dakika-kategori-sayfasi-v2") {
                            (activity as MainActivity).setBottomNavigationItem(R.id.breakingNewsFragment)

                        } else if (this == "/app-sayfalari/app-video-kategori-sayfasi-v2") {
                            navigate(R.id.videoListFragment, Bundle().apply {
                                this.putString(
                                    "KEY_VIDEO_PAGE_URL", items[tab.position].url
                                )

                            })
                        } else if (items.get(tab.position).url.isEmpty()) {
                            when (items[tab.position].title.lowercase(Locale.getDefault())) {
                                CATEGORY_WRITERS -> setWriterListFragment()
                            }
                            return
                        } else {
                            categoryPageTitle = items[tab.position].title
                            items[tab.position].let {
                                when {
                                    // A category with controls opens the category screen. Any
                                    // existing categoryFragment entry is popped first (inclusive),
                                    // so only one copy stays on the back stack. The category is
                                    // passed as Gson JSON.
                                    it.controls.orEmpty().isNullOrEmpty().not() -> {
                                        val bundle = Bundle().apply {
                                            putInt(KEY_SELECTED_TAB_POSITION, 0)
                                            putString(KEY_CATEGORY, Gson().toJson(it))
                                        }
                                        (requireActivity() as MainActivity).apply {
                                            navHostFragment.navController.popBackStack(
                                                R.id.categoryFragment,
                                                true
                                            )
                                        }
                                        navigate(R.id.categoryFragment, bundle)
                                        binding.tabLayout.setScrollX(binding.tabLayout.width)
                                    }
                                    else -> {
                                        // Moving to a different tab clears the list at once.
                                        // Reselecting the loaded position keeps the items and sets
                                        // ignoreAdRequest instead.
                                        if (lastLoadedPosition != tab.position) {
                                            adapter.items = emptyList()
                                            adapter.notifyDataSetChanged()
                                        } else {
                                            adapter.ignoreAdRequest = true
                                        }

                                        viewModel.fetchHomeData(
                                            requireContext(),
                                            requireActivity(),
                                            it.url
                                        )

                                        // Recorded after the fetch starts; pull-to-refresh and
                                        // setupTopMenu read these values.
                                        lastLoadedUrl = items[tab.position].url
                                        lastLoadedPosition = tab.position

                                        // Tab 0 clears any ad views and hides the title. Other
                                        // tabs only set the title text here, and onResume hides it
                                        // again.
                                        if (tab.position == 0) {
                                            binding.adLayout.removeAllViews()
                                            binding.txtCategoryPageTitle.visibility =
                                                View.GONE
                                        } else {
                                            val title =
                                                items[tab.position].title.lowercase(Locale.getDefault())
                                            if (title == CATEGORY_WRITERS) setWriterListFragment()

                                            binding.txtCategoryPageTitle.text =
                                                items[tab.position].title
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {}
            })

            (binding.tabLayout.getChildAt(0) as ViewGroup).apply {
                (this.getChildAt(0) as LinearLayout).apply {
                    (this.getChildAt(1) as TextView).apply {
                        // Makes the first tab's label bold by walking TabLayout's internal
                        // children by index: strip at 0, tab view at 0, label at 1.
                        setTypeface(typeface, Typeface.BOLD)
                    }
                }
            }
        }
    }

    private fun setWriterListFragment() {
        (requireActivity() as MainActivity).bottomNavigationView.apply {
            // Clicking the bottom navigation item's own view runs that menu's normal selection
            // handling; the tabs are then reset to the first one.
            findViewById<View>(R.id.writerListFragment).performClick()
        }
        restartTablayout()
    }

    fun navigateToWebViewFragment(url: String) {
        navigate(R.id.action_homeFragment_to_webViewFragment, bundleOf(KEY_URL to url))
    }


    /**
     * Runs in the fragment's lifecycleScope rather than the view's, and the flag is set only after
     * the suspend call returns.
     */
    fun setupVideoPlayer(videoPlayerLayout: PlayerView, url: String) {
        lifecycleScope.launch {
            // An existing player is reused and rebound to the new view.
            setupVideoPlayer(this@HomeFragment, url, videoPlayerLayout)
            isVideoPlayerUrlInitialized = true
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().changeStatusBarColor(R.color.real_red, 0)

        // The banner reflects the current connection on every resume, and the listener below
        // updates it from then on.
        binding.homeFragmentTextViewNoConnection.visibility =
            if (isConnected()) View.GONE else View.VISIBLE
        binding.txtCategoryPageTitle.visibility = View.GONE

        ConnectivityReceiver.setConnectivityReceiverListener(this)

        // If the selected tab is a category tab with controls, tab 0 is selected after 100 ms, so
        // coming back lands on the home list.
        if (this@HomeFragment::menuItems.isInitialized) {
            if (menuItems[binding.tabLayout.selectedTabPosition].controls.orEmpty()
                    .isNullOrEmpty()
                    .not()
            ) {
                binding.tabLayout.setScrollX(binding.tabLayout.width)
                val tab = binding.tabLayout.getTabAt(0)
                Handler(Looper.getMainLooper()).postDelayed({
                    tab?.select()
                }, 100)
            } else if (!isInterstitialAd) {
                if (!firstLoad && mainViewModel.shouldRefreshPage) {
                }
            }
        }
        // These flags are reset after every resume.
        mainViewModel.shouldRefreshPage = true
        isInterstitialAd = false
        firstLoad = false

    }

    override fun onPause() {
        super.onPause()
        // Stop playing when navigating away from this fragment, unless going to fullscreen
        if (this@HomeFragment.videoPlayer?.isNavigatingToFullScreen == false) {
            this@HomeFragment.videoPlayer?.mute()
            this@HomeFragment.videoPlayer?.pause()
        }
    }

    override fun onStop() {
        super.onStop()
        // Removes any pending economy refresh; the next economy emission schedules it again.
        handler.removeCallbacks(runnable)
        this@HomeFragment.videoPlayer?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onStop, so a stopped player can still be rebound while the
        // fragment exists.
        this@HomeFragment.videoPlayer?.release()
        this@HomeFragment.videoPlayer = null
    }

    /**
     * Mirrors the connection state in the no-connection banner.
     */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        binding.homeFragmentTextViewNoConnection.visibility =
            if (isConnected) (View.GONE) else (View.VISIBLE)
    }

    /**
     * Changes of network type are ignored.
     */
    override fun onNetworkConnectionChanged(networkType: Int) {}

}
