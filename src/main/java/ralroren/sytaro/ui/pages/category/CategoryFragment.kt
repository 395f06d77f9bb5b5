/*
 * Shows one news category: it reads the category from the arguments, colours the header from it,
 * and either builds a tab bar of sub-menus or loads the category's own listing. Selecting a tab,
 * pulling to refresh and reselecting the first tab all call viewModel.fetchCategoryData. Three
 * flows feed the page: the listing goes to CategoryDataHandler, the loading state drives the
 * refresh spinner, and detail responses go to CategoryDetailCollector, which starts inline
 * Dailymotion playback. The helpers share this fragment's internal fields (player view, clicked
 * card, adapter, positions). Lifecycle callbacks pause the player, reapply the header colour and
 * report page views and scroll depth through DMP.
 */
package ralroren.sytaro.ui.pages.category

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tortaren.dmpclient.DMP
import com.dailymotion.android.player.sdk.PlayerWebView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.dailymotionFullscreen
import ralroren.sytaro.core.utils.launchAndCollect
import ralroren.sytaro.core.utils.safeParseColor
import ralroren.sytaro.data.dtos.CategoryMenu
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.FragmentCategoryBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.ui.pages.categorywebview.WebViewDialogFragment
import ralroren.sytaro.ui.pages.home.HomeListAdapter
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CategoryFragment @Inject constructor(val isShowActionBar: Boolean, val isBottomNavigation: Boolean, val isUseInsideViewPager: Boolean) :
    Hilt_CategoryFragment<FragmentCategoryBinding>(isShowActionBar, isBottomNavigation, isUseInsideViewPager) {

    internal var clickedVideoContent: Content? = null
    /**
     * While set, the back button is routed to dailymotionFullscreen instead of leaving the page.
     */
    internal var videoParentView: ViewGroup? = null
    private var videoViewLayoutparam: ConstraintLayout.LayoutParams? = null
    internal var dailymotionView: PlayerWebView? = null
    internal var dailymotionIsMute = false
    private var isPlayerFullscreen = false
    var exoPauseButton: ImageView? = null
    internal var volumeButton: ImageView? = null
    var fullscreenButton: ImageView? = null
    var fullscreen = false
    internal var clickedVideoViewForPlay: ConstraintLayout? = null
    private var isExoPlayerIsMute = false
    private var isExoPlayerIsPause = false
    private var isLogFullScreen = false
    var listOfAllContent = ArrayList<Content>()
    lateinit var category: CategoryMenu
    var parentCategory: CategoryMenu? = null
    /**
     * Page path that onResume sends with setDmpPageView when the fragment is visible.
     */
    internal var dmpUrl: String = ""
    /**
     * Set to true on every listing emission; onResume reads it to skip reattaching the adapter
     * once, then clears it.
     */
    var firstLoad = true
    /**
     * Only assigned its initial value in this file.
     */
    private var lastLoadedUrl = ""
    internal val viewModel: CategoryViewModel by viewModels()
    internal lateinit var adapter: HomeListAdapter
    /**
     * Base address; a relative category or tab url is appended to it, while one containing "http"
     * or "www" replaces it.
     */
    private var selectedUrl: String = "https://www.news-site.example"
    /**
     * Tab whose listing was last requested; setupTopMenu preselects it and a tab that opens a web
     * dialog selects it again.
     */
    internal var lastLoadedPosition = 0
    var selectedTabPosition = 0
    var categoryPageTitle = ""
    var job: Job? = null
    /**
     * Last header colour applied by setHeaderColor, kept so onResume can restore it after onStop
     * resets the status bar.
     */
    var latestUsedColor: Int? = null
    /**
     * One flag per scroll milestone (25, 50, 75, 100 percent); a slot set to 1 stops that
     * milestone from being reported again.
     */
    var numbers: MutableList<Int> = mutableListOf(0,0,0,0)
    internal var targetPair = Pair("", "")
    var isInterstitialAd = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        events()

        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (videoParentView != null) {
                        // The value returned here replaces videoParentView, so a null result lets
                        // the next back press pause the player and pop the page.
                        videoParentView = requireActivity().dailymotionFullscreen(
                            requireView(),
                            dailymotionView!!,
                            clickedVideoViewForPlay!!.findViewById(sytaro.mobil.component.R.id.content_card_dailymotion_linear),
                            arrayListOf(
                                binding.tabLayout,
                                binding.categoryActionbar,
                                binding.categorySwipeRefreshLayout
                            ),
                            videoParentView,
                            false,
                            true,
                            dailymotionView?.layoutParams
                        )
                    } else {
                        dailymotionView?.pause()
                        popBackStack()
                    }
                }

            })

        selectedTabPosition = requireArguments().getInt("selectedTabPosition", 0)
        val gson = Gson()
        // The "category" argument is required: if it is missing, the !! throws and the page cannot
        // open.
        category = requireArguments().getString("category")?.let { gson.fromJson(it, CategoryMenu::class.java) }!!
        try {
            // The parent category is optional; if the argument is missing, the !! throws, the
            // catch swallows it and parentCategory stays null.
            parentCategory = requireArguments().getString("parentCategory")?.let { gson.fromJson(it, CategoryMenu::class.java) }!!
        }catch (e: Exception){

        }

        val categoryTitle = category.title

        if (!category.url.isNullOrEmpty()){
            if (category.url.contains("http") || category.url.contains("www")){
                selectedUrl = category.url
            }else{
                // A relative url such as "/x" is appended to the base address.
                selectedUrl += category.url
            }
        }

        binding.categoryRecyclerViewNews.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.categoryRecyclerViewNews.layoutManager as LinearLayoutManager
                // Pull to refresh is allowed only while the first row is fully visible, so the
                // gesture does not fight list scrolling.
                binding.categorySwipeRefreshLayout.isEnabled = layoutManager.findFirstCompletelyVisibleItemPosition() == 0

                val offset = recyclerView.computeVerticalScrollOffset()
                val extent = recyclerView.computeVerticalScrollExtent()
                val range = recyclerView.computeVerticalScrollRange()

                // Percentage of the scrollable distance already travelled: offset 300, range 1500
                // and extent 900 give 300 / 600 × 100 = 50. If the content fits on screen, range −
                // extent is 0; with offset 0 the float division yields NaN, which toInt turns into
                // 0.
                val progress = (100.0f * offset / (range - extent).toFloat()).toInt()

                // Report each scroll depth milestone only once
                if ((progress in 25..49) && numbers[0] == 0){
                    DMP.scrollPosition(25)
                    numbers[0] = 1
                }else if ((progress in 50..74) && numbers[1] == 0){
                    DMP.scrollPosition(50)
                    numbers[1] = 1
                }else if ((progress in 75..99) && numbers[2] == 0){
                    DMP.scrollPosition(75)
                    numbers[2] = 1
                }else if (progress == 100 && numbers[3] == 0){
                    DMP.scrollPosition(100)
                    numbers[3] = 1
                }
            }
        })
        adapter = HomeListAdapter(requireActivity())
        binding.categoryWebView.visibility = View.GONE
        binding.categoryRecyclerViewNews.visibility = View.VISIBLE

        binding.ivActionBarBack.setOnClickListener { popBackStack() }

        // The selected tab's colour is used first, with "#" prefixed to the stored hex value. If
        // that gives null, an empty string or a bare "#" (the colour field was empty), the
        // category's own colour is used instead.
        var topBarColor: String? =
            if (category.controls.isNullOrEmpty()) null
                else if (category.controls!![selectedTabPosition].color != null) {
                try {
                    "#${category.controls!![selectedTabPosition].color}"
                } catch (e: Exception) {
                    null
                }
            } else null
        if (topBarColor.isNullOrEmpty() || topBarColor == "#"){
            topBarColor = if (category.color != null) "#${category.color}" else null
        }
        val iconUrl: String? = if (category.image.isNullOrEmpty()) null else ImageUtil.BASE_IMAGE_URL + category.image

        binding.categoryTextViewTopTitle.visibility = View.VISIBLE
        // A malformed colour string makes parseColor throw; the result is then null and the
        // default bar colours stay.
        val themeColor = try {
            topBarColor?.let { Color.parseColor(it) }
        }catch (e: Exception){
            null
        }
        if (themeColor != null) {
            binding.categoryActionbar.setBackgroundColor(themeColor)
            binding.tabLayout.setBackgroundColor(themeColor)
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = themeColor
        }

        binding.categoryTextViewTopTitle.text = categoryTitle

        // With sub-menus, nothing is fetched here; the delayed tab selection below starts the
        // first load. Without them, the category url is fetched directly and a listing view is
        // logged under "/title/" in lower case.
        if (category.controls.isNullOrEmpty().not()) {
            binding.categoryActionbar.visibility = View.VISIBLE
            val controls = category.controls
            if (controls != null) {
                // Tabs are added before setupTopMenu registers its listener, so the initial
                // selection there fires no callback and loads nothing.
                setupTopMenu(controls)

                // Titles containing "SPOR ARENA" get fixed text and indicator colours instead of
                // the theme defaults.
                if (categoryTitle.contains("SPOR ARENA")) {
                    val tabCount = binding.tabLayout.tabCount
                    for (i in 0 until tabCount) {
                        binding.tabLayout.setTabTextColors(
                            requireContext().resources.getColor(R.color.sporarena_tabbar_color),
                            requireContext().resources.getColor(R.color.spor_arena_selected_tabbar)
                        )
                        binding.tabLayout.setSelectedTabIndicatorColor(
                            requireContext().resources.getColor(R.color.spor_arena_selected_tabbar)
                        )
                    }
                }
            }
            // The selection is posted 100 ms later so the tabs exist and are measured. If the
            // target tab is already selected, TabLayout reports a reselection, and onTabReselected
            // reloads the first sub-menu. Otherwise onTabSelected loads that tab. The !! throws if
            // selectedTabPosition has no tab.
            Handler(Looper.getMainLooper()).postDelayed({
                val selectedTab = binding.tabLayout.getTabAt(selectedTabPosition)
                binding.tabLayout.scrollX = binding.tabLayout.width
                selectedTab!!.select()
            },100)
            binding.categoryTextViewTopTitle.text = categoryTitle


        } else {
            binding.categoryActionbar.visibility = View.GONE
            viewModel.fetchCategoryData(requireContext(), requireActivity(), category.url)
            sendAnalyticsData(LogScreenModel("/${category.title.lowercase()}/", "listing"))
        }


        // A category with a title but no sub-menus keeps the action bar but hides the empty tab
        // strip.
        if (category.controls.isNullOrEmpty()) {
            if (!category.title.isNullOrEmpty()) {
                binding.categoryActionbar.visibility = View.VISIBLE
                binding.tabLayout.visibility = View.GONE
            }
        }


        // Collection runs only while the view is at least started. collectLatest abandons handling
        // of an older listing if a newer one arrives while it is still running.
        job = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel._controlListFlow.collectLatest { response ->
                firstLoad = true
                // Tracking, ad targeting, the interstitial and the list are all set from the
                // loaded page.
                CategoryDataHandler(this@CategoryFragment, binding)(response)
            }
        }

        // The refresh spinner mirrors the view model's loading state; the refresh listener clears
        // it at once and relies on this flow to show progress.
        viewModel._isLoadingFlow.launchAndCollect(viewLifecycleOwner){
            binding.categorySwipeRefreshLayout.isRefreshing = it
        }

        // A detail response starts inline playback on the tapped video card.
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector is created again each time the view returns to STARTED, and is
            // cancelled when the view stops.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel._newsDetailFlow.collect(CategoryDetailCollector(this, this@CategoryFragment))
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // The destination is checked because onStop also runs when this page is only covered. The
        // status bar goes back to the app default only if navigation has left categoryFragment.
        val mainActivity = requireActivity() as MainActivity
        val currentFragmentId =  mainActivity.navHostFragment.navController.currentDestination
        if (currentFragmentId == null ||currentFragmentId.id != R.id.categoryFragment){
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor =  ContextCompat.getColor(requireContext(), R.color.tab_bar_background)
        }
        // Playback must not continue once the page is no longer visible.
        dailymotionView?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Restores the theme colour that onStop may have replaced on the shared activity window.
        latestUsedColor?.let {
            binding.categoryActionbar.setBackgroundColor(it)
            binding.tabLayout.setBackgroundColor(it)
            val window = requireActivity().window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = it
        }

        if (isVisible) {
            setDmpPageView(dmpUrl,categoryPageTitle)
        }

        // Reattaching the same adapter forces every row to be rebound on return. This is skipped
        // on the first resume after a listing arrives and when returning from an interstitial ad;
        // both flags are then cleared.
        if (::adapter.isInitialized && !isInterstitialAd && !firstLoad){
            binding.categoryRecyclerViewNews.adapter = null
            binding.categoryRecyclerViewNews.adapter = adapter
        }
        isInterstitialAd = false
        firstLoad = false
    }

    override fun getViewBinding() =
        FragmentCategoryBinding.inflate(layoutInflater)

    override fun initViews() {

    }

    private fun setupTopMenu(items: List<CategoryMenu>) {
        // The tab at lastLoadedPosition is added as selected. categoryPageTitle starts from the
        // first item's title, but tab selection later replaces it with the item's name.
        binding.tabLayout.removeAllTabs()
        for (index in items.indices) {
            val item = items[index]
            if (index == 0) categoryPageTitle = item.title
            if (index == lastLoadedPosition){
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.title), true)
            }else{

                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(item.title), false)
            }
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Builds the analytics path from the category and tab names: category "News" with
                // tab "Local" gives "/news/local/". A category named "TÜMÜ" logs only the tab, for
                // example "/local/". The list is cleared before any new data arrives.
                dailymotionView?.pause()
                categoryPageTitle = items[tab.position].name
                val dmpUrlTab = if (category.name == "TÜMÜ"){
                    "/${categoryPageTitle.lowercase()}/"
                }else{
                    "/${category.name.lowercase()}/${categoryPageTitle.lowercase()}/"
                }

                sendAnalyticsData(LogScreenModel(dmpUrlTab, "listing"))
                adapter.items = emptyList()
                adapter.notifyDataSetChanged()
                if (items[tab.position].url != "") {
                    // An absolute url opens in a WebViewDialogFragment instead of the list. The
                    // previous tab is selected again, which runs this callback for that tab and
                    // reloads its list. The early return leaves lastLoadedPosition,
                    // selectedTabPosition and the bold styling unchanged.
                    if (items[tab.position].url.contains("http") || items[tab.position].url.contains("www")){
                        val bundle = Bundle()
                        bundle.putString("url", items[tab.position].url)
                        val webViewDialogFragment = WebViewDialogFragment()
                        webViewDialogFragment.arguments = bundle
                        webViewDialogFragment.show(childFragmentManager, "WebViewDialog")
                        binding.tabLayout.getTabAt(lastLoadedPosition)?.select()
                        return
                    }else{
                        // A tab with an empty url only clears the list and bolds its label; it
                        // fetches nothing and does not update selectedTabPosition.
                        selectedTabPosition = tab.position
                        adapter.items = emptyList()
                        adapter.notifyDataSetChanged()
                        binding.categoryWebView.visibility = View.GONE
                        binding.categoryRecyclerViewNews.visibility = View.VISIBLE
                        viewModel.fetchCategoryData(
                            requireContext(), requireActivity(), items[tab.position].url
                        )
                        var colorRes: Int? = null
                        var iconUrl: String? = null
                        // The tab's colour is parsed only when its colour field is non-null.
                        if (category.controls.isNullOrEmpty().not()) {
                            if (category.controls!![tab.position].color != null) {
                                colorRes = requireContext().safeParseColor(
                                    category.controls!![tab.position].color
                                )
                                iconUrl = try {
                                    if (!category.controls!![tab.position].image.isNullOrEmpty())
                                        ImageUtil.BASE_IMAGE_URL + category.controls!![tab.position].image
                                    else null
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        }

                        // A non-null category colour overrides the tab colour, so every tab of
                        // such a category gets the same header.
                        if (category.color != null) {
                            colorRes = requireContext().safeParseColor(category.color)
                        }
                        setHeaderColor(colorRes)

                        if (category.title == "YAŞAM" && iconUrl == null) {
                            val backgroundIconUrl: String? =
                                if (!category.image.isNullOrEmpty()) ImageUtil.BASE_IMAGE_URL + category.image else null
                        }

                        // Appends the relative tab url onto selectedUrl.
                        selectedUrl += items[tab.position].url
                        lastLoadedPosition = tab.position
                    }
                }


                // Relies on TabLayout's internal view tree: child 0 is the tab strip, each tab is
                // a LinearLayout, and that layout's child 1 is the label TextView. The casts throw
                // if this structure differs.
                val vgTab: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
                val tabViewLa: LinearLayout = vgTab.getChildAt(tab.position) as LinearLayout
                val tabViewChildAt = tabViewLa.getChildAt(1)
                val myview: TextView = tabViewChildAt as TextView
                myview.setTypeface(myview.typeface, Typeface.BOLD)

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                Log.d("Category", tab.position.toString())
                // Only the first tab reacts to reselection. It reloads the first sub-menu's url,
                // or "" when there are no sub-menus, and resets the page background.
                if (tab.position == 0 && this@CategoryFragment.isAdded) {
                    Log.d("Category", category.url)
                    viewModel.fetchCategoryData(
                        requireContext(),
                        requireActivity(),
                        category.controls?.getOrNull(0)?.url ?: ""
                    )
                    binding.homeMainLayout.setBackgroundColor(
                        resources.getColor(
                            R.color.main_background
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }
        })
        binding.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // Bolds the first tab's label once when the menu is built, using the same child-view path
        // as in onTabSelected.
        val vg: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup
        val tabViewL: LinearLayout = vg.getChildAt(0) as LinearLayout
        val tabViewChildAt = tabViewL.getChildAt(1)
        val myview: TextView = tabViewChildAt as TextView
        myview.setTypeface(myview.typeface, Typeface.BOLD)


    }

    private fun setHeaderColor(colorRes: Int?) {
        colorRes?.let {
            // Null and -1 are both skipped. An opaque white ARGB value (0xFFFFFFFF) is also -1 as
            // an Int, so it is skipped too.
            if (it != -1) {
                // Set background color

                latestUsedColor = it

                binding.categoryActionbar.setBackgroundColor(it)
                binding.tabLayout.setBackgroundColor(it)
                val window = requireActivity().window
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = it
            }
        }
    }

    private fun hideSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, false)
        WindowInsetsControllerCompat(
            requireActivity().window, requireActivity().findViewById(R.id.drawerLayout)
        ).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior =
                WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun showSystemUI() {
        WindowCompat.setDecorFitsSystemWindows(requireActivity().window, true)
        WindowInsetsControllerCompat(
            requireActivity().window, requireActivity().findViewById(R.id.drawerLayout)
        ).show(WindowInsetsCompat.Type.systemBars())
    }


    private fun events() {
        binding.categoryWebView.webViewClient = object : WebViewClient() {}
        // The spinner is cleared at once; the loading flow turns it on again during the fetch. The
        // fetch uses the sub-menu at selectedTabPosition, or the category itself when it has no
        // sub-menus.
        binding.categorySwipeRefreshLayout.setOnRefreshListener {
            binding.categorySwipeRefreshLayout.isRefreshing = false
            dailymotionView?.pause()
            val menu = if (!category.controls.isNullOrEmpty()) {
                category.controls!![selectedTabPosition]
            } else {
                category
            }
            viewModel.fetchCategoryData(
                requireContext(),
                requireActivity(),
                menu.url
            )
        }

    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
