/*
 * Shows the detail page of one article as a RecyclerView of typed rows. initViews starts the
 * article fetch through DetailViewModel. setupWebView loads a local page into a hidden WebView and
 * runs htmlParseAndroid on the given HTML; the JSON result comes back through the htmlResult
 * bridge into parseJsonData, which turns each tagged block into a row model, puts a header row
 * first and builds the adapter. A scroll listener pauses players and audio that leave the screen,
 * shows or hides the indicator view and reports scroll-depth quarters. The lifecycle callbacks and
 * the back handler pause or release embedded players. recyclerAdapter exists only after
 * parseJsonData's STARTED block has run, so the helpers that touch it are wrapped in try/catch or
 * checked with isInitialized.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.net.http.SslError
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.JsResult
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_FLING
import android.widget.AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import sytaro.mobil.component.R

import com.tortaren.dmpclient.DMP
import com.dailymotion.android.player.sdk.PlayerWebView
import com.google.android.gms.ads.AdSize
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.application.SytaroApplication
import ralroren.sytaro.core.enums.HtmlParseTagType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.AccessScrollLayoutManager
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.dailymotionFullscreen
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.data.dtos.DetailArticleModel
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.response.dataclasses.MediaFiles
import ralroren.sytaro.data.utils.dateConverter
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentArticleDetailBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.detail.DetailSharedViewModel
import ralroren.sytaro.ui.pages.detail.DetailViewModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.ui.pages.mainactivity.MainViewModel
import ralroren.sytaro.util.helper.convertToAdDTO
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.sytaro.util.helper.toClearForGTM
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.ArticleContentModel
import ralroren.ui.model.ArticleControlModel
import ralroren.ui.model.DetailFeatursNewsDTO
import ralroren.ui.model.DetailHeaderDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.model.RelatedContentDTO
import ralroren.ui.model.RelatedControlDTO
import ralroren.ui.model.RelatedProperties
import ralroren.ui.model.TaboolaDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.TimelineLiveDTO
import ralroren.ui.model.VerticalVideoCardDTO
import ralroren.ui.model.VideoCardDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter
import ralroren.ui.recyclerview.RecyclerViewAdapter
import ralroren.videoplayer.VideoPlayer

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint
class ArticleDetailFragment :
    Hilt_ArticleDetailFragment<FragmentArticleDetailBinding>(false, false, true) {
    /**
     * Set by the Control branch of parseJsonData when a live timeline card is found. It is read
     * later by the DetailHeaderDTO and TimelineLiveDTO rows, and it keeps its previous value when
     * the article has no live end date.
     */
    private var isTimeline: Boolean = false
    /**
     * Becomes true once the JavaScript bridge has delivered a parse result, before that result is
     * parsed.
     */
    var isResponse: Boolean = false
    override fun getViewBinding(): FragmentArticleDetailBinding = FragmentArticleDetailBinding
        .inflate(layoutInflater)

    /**
     * Filled in initViews from the "model" argument; onResume reads its url and title, so onResume
     * must not run before initViews.
     */
    lateinit var item: Content
    /**
     * Assigned only inside parseJsonData's launchWhenStarted block. Until then, every helper that
     * reads it either catches the uninitialized-property exception or checks isInitialized first.
     */
    lateinit var recyclerAdapter: DemirorenRecyclerViewAdapter
    /**
     * Set by the header row's player-status callback, together with the shared view model's copy.
     */
    lateinit var spotVideoPlayer: VideoPlayer
    /**
     * Updated in onScrolled to the Dailymotion view of the last visible row whenever that row is a
     * VideoCardDTO.
     */
    var dailyMotionPlayer: PlayerWebView? = null

    val articleDetailViewModel: DetailViewModel by viewModels()
    private val detailSharedViewModel: DetailSharedViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Used by the back handler: the embed-video view for fullscreen toggling is looked up inside
     * this layout, so the layout must be set before videoParentView becomes non-null.
     */
    var spotVideoLayout: ConstraintLayout? = null
    private var videoLayoutParam: ViewGroup.LayoutParams? = null
    /**
     * A non-null value means the back button hands the player back through dailymotionFullscreen
     * instead of leaving the page.
     */
    var videoParentView: ViewGroup? = null
    /**
     * The Dailymotion player that the lifecycle callbacks and the scroll listener pause; it is
     * also passed to dailymotionFullscreen on back.
     */
    var dailymotionView: PlayerWebView? = null
    var clickedVideoViewForPlay: ConstraintLayout? = null
    var volumeButton: ImageView? = null
    var dailymotionIsMute = false
    var actionbarView: View? = null
    /**
     * Shown only while the list sits at its starting scroll position and hidden once the list has
     * scrolled more than 200 px past that position. Several row models also get it in the list of
     * views to hide.
     */
    var indicatorView: View? = null
    /**
     * Copied from MainActivity in initViews.
     */
    var isFromHomePage = ""
    var previousUrl = ""
    /**
     * Must be set before parseJsonData runs: the ad rows, the analytics block and the header all
     * dereference it with !!.
     */
    var articleModel: DetailArticleModel? = null
    /**
     * Passed as the content of every vertical video card built in parseJsonData.
     */
    var fetchedContent: Content? = null
    var viewPager: ViewPager2? = null
    /**
     * Told whether the list is at its top or at its bottom on every scroll event.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null
    /**
     * Given to the header row as its media files.
     */
    var mediaFiles: List<MediaFiles>? = emptyList()
    /**
     * One flag each for the 25, 50, 75 and 100 percent depth reports; a flag set to 1 keeps that
     * depth from being reported again for this fragment instance.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)
    /**
     * Keeps onResume from reloading ads on the first resume after creation.
     */
    var firstLoad = true


    /**
     * Pauses the Dailymotion view before super.onDetach, then pauses visible embedded players and
     * bound audio WebViews.
     */
    override fun onDetach() {
        dailymotionView?.pause()

        super.onDetach()
        newsPauseVideo()
        pauseAudio()
    }

    /**
     * Pauses players but leaves audio alone; audio was already paused in onPause, which runs
     * before onStop.
     */
    override fun onStop() {
        super.onStop()
        dailymotionView?.pause()

        newsPauseVideo()
    }

    /**
     * Besides the Dailymotion view, in-row WebView players and audio, this also asks the adapter
     * to pause its own video players when it is a RecyclerViewAdapter.
     */
    override fun onPause() {
        super.onPause()
        dailymotionView?.pause()

        newsPauseVideo()
        pauseAudio()
        // The adapter is only cast, never assumed: if it is another type or not yet set, the safe
        // cast gives null and nothing is paused.
        try {
            val rcView = binding.articleDetailRecyclerViewTextList
            (rcView.adapter as? RecyclerViewAdapter)?.pauseAllVideoPlayers()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Pauses adapter-held players once more on destroy; any exception, such as the binding being
     * unavailable by then, is printed and ignored.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            val rcView = binding.articleDetailRecyclerViewTextList
            (rcView.adapter as? RecyclerViewAdapter)?.pauseAllVideoPlayers()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For each WebViewDTO row that is currently laid out and marked as audio, runs JavaScript in
     * its WebView that pauses the first audio element on the page. Exceptions are swallowed, so a
     * call before recyclerAdapter exists or a row whose view is not a LinearLayout simply ends the
     * loop.
     */
    private fun pauseAudio() {
        try {
            val rcView = binding.articleDetailRecyclerViewTextList
            val mLayoutManager = rcView.layoutManager as LinearLayoutManager
            // Builds the positions of all WebViewDTO rows by mapping other rows to -1 and then
            // dropping them. Example: items [Text, WebView, Image, WebView] give [1, 3].
            val webViewIndexes = recyclerAdapter._adapter.items.mapIndexed { listIndex, any ->
                if (any is WebViewDTO) listIndex else -1
            }.filter { it != -1 }
            for (i in webViewIndexes) {
                if (i >= 0 && i < recyclerAdapter._adapter.items.size) {
                    // findViewByPosition returns null for rows that are not laid out, so
                    // off-screen audio rows are skipped.
                    if (mLayoutManager.findViewByPosition(i) != null) {
                        val dailyMotionItem = (recyclerAdapter._adapter.items[i] as WebViewDTO)
                        if (dailyMotionItem.isAudio) {
                            val childView = mLayoutManager.findViewByPosition(i) as LinearLayout
                            val videoWebPlayer: WebView = childView.findViewById(R.id.webViewItem_webView)
                            // Pausing goes through a javascript: URL because the audio lives
                            // inside the page, not in a native player.
                            videoWebPlayer.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Pauses the Dailymotion player inside each WebViewDTO row that lies in the visible range;
     * rows without that view give null and are skipped.
     */
    private fun newsPauseVideo() {
        try {
            val rcView = binding.articleDetailRecyclerViewTextList
            val mLayoutManager = rcView.layoutManager as LinearLayoutManager
            // Both bounds are -1 when nothing is laid out, so the range check below then matches
            // no row.
            val mFirstVisible = mLayoutManager.findFirstVisibleItemPosition()
            val mLastVisible = mLayoutManager.findLastVisibleItemPosition()


            val webViewIndexes = recyclerAdapter._adapter.items.mapIndexed { listIndex, any ->
                if (any is WebViewDTO) listIndex else -1
            }.filter { it != -1 }
            for (i in webViewIndexes) {
                if (mFirstVisible <= i && i <= mLastVisible) {
                    if (mLayoutManager.findViewByPosition(i) != null) {
                        val childView = mLayoutManager.findViewByPosition(i) as LinearLayout
                        val videView: PlayerWebView? = childView.findViewById(R.id.content_card_dailymotion)
                        videView?.pause()
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Reports a page view for the article's full address when the fragment is visible, then, on
     * any resume after the first, refreshes ads unless the isInterstitialAd preference is set.
     */
    override fun onResume() {
        super.onResume()
        if (isVisible) setDmpPageView(
            "https://www.news-portal.example${item.url}",
            item.title.toString()
        )
        // When indicatorView is null the let gives null, and null == true is false, so ads are not
        // reloaded.
        if (::recyclerAdapter.isInitialized &&
            (indicatorView?.context?.let { !it.getPref("isInterstitialAd", false) } == true)
        ) {
            if (!firstLoad) reloadAds()
        }
        // Cleared after the check, so only the very first resume skips reloadAds.
        firstLoad = false
    }

    /**
     * Rows that are bound get their refresh button clicked. Rows that are not bound are flagged
     * haveToRefresh and notified, so the refresh happens when they are next bound.
     */
    fun reloadAds() {
        try {
            if (recyclerAdapter.adapter.items.size > 0) {
                recyclerAdapter.adapter.items.forEachIndexed { index, any ->
                    any.run {
                        // Only ad rows and the header, which carries its own banner, take part in
                        // the refresh.
                        if ((this is AdmobAdsDTO) || (this is DetailHeaderDTO)) {
                            // The same view holder is searched for both buttons, because an ad row
                            // and a header row lay out different refresh buttons.
                            val viewReload = binding.articleDetailRecyclerViewTextList
                                .findViewHolderForAdapterPosition(index)?.itemView?.findViewById<Button>(
                                    R.id.btnRefresh
                                )
                            val viewReloadHeader =
                                binding.articleDetailRecyclerViewTextList                                    .findViewHolderForAdapterPosition(index)
                                    ?.itemView?.findViewById<Button>(R.id.btnArticleHeaderRefresh)
                            // If either button exists the row is bound, and clicking it makes the
                            // row reload now.
                            if (viewReload != null || viewReloadHeader != null) {
                                viewReload?.performClick()
                                viewReloadHeader?.performClick()
                            } else {
                                if (this is AdmobAdsDTO) {
                                    haveToRefresh = true
                                } else {
                                    (this as DetailHeaderDTO).haveToRefresh = true
                                }
                                // Rebinding the row lets the adapter see the haveToRefresh flag
                                // set just above.
                                recyclerAdapter.adapter.notifyItemChanged(index)
                            }
                        }

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Prepares the page: hides the activity bars, reads navigation state and the "model" argument,
     * attaches the scroll listener, starts collecting and fetching the article and registers the
     * back handler. Requires the host activity to be MainActivity, otherwise the casts throw.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        previousUrl = (requireActivity() as MainActivity)
            .previousUrl
        isFromHomePage = (requireActivity() as MainActivity).isFromHomePage
        // Throws if the fragment was created without a Content under "model".
        item = requireArguments().getParcelable<Content>("model")!!
        // Keeps the views of up to 2000 rows that scroll off screen and reuses them without
        // rebinding, so embedded WebViews and players keep their state when scrolled back.
        binding.articleDetailRecyclerViewTextList.setItemViewCacheSize(2000)
        // Baseline top offset of the first visible row, captured on the first scroll event and
        // kept for the life of this listener.
        var firstItemTop: Int? = null
        binding.articleDetailRecyclerViewTextList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when (newState) {
                    SCROLL_STATE_TOUCH_SCROLL -> {
                        println("SCROLL_STATE_TOUCH_SCROLL")
                    }
                    SCROLL_STATE_FLING -> {
                        println("SCROLL_STATE_FLING")

                    }
                }
            }

            // Runs on every scroll step: it pauses players and audio that left the view, updates
            // the top and bottom state and sends scroll-depth reports.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                super.onScrolled(recyclerView, dx, dy)

                val mLayoutManager = recyclerView.layoutManager as LinearLayoutManager
                // Row 0 is the header that parseJsonData inserts first, so any value of 1 or more
                // means the header is no longer fully visible. The value is -1 when no row is
                // fully visible, which pauses nothing.
                val mFirstCompletelyVisibleIndex = mLayoutManager
                    .findFirstCompletelyVisibleItemPosition()
                if (mFirstCompletelyVisibleIndex >= 1) {
                    dailymotionView?.pause()
                    detailSharedViewModel.spotVideoPlayer?.pause()
                }

                val mFirstVisible = mLayoutManager.findFirstVisibleItemPosition()
                val mLastVisible = mLayoutManager.findLastVisibleItemPosition()

                // mFirstVisible can be -1, in which case no view is found and top falls back to 0.
                val mChildView = mLayoutManager.findViewByPosition(mFirstVisible)
                val top = mChildView?.top ?: 0
                // The first scroll event fixes the baseline. Example: a first top of 0 means the
                // indicator shows again only at top 0 with row 0 first, and hides once top drops
                // below -200.
                if (firstItemTop == null)
                    firstItemTop = top


                // Tops between the baseline and 200 px above it change nothing, so the indicator
                // does not flicker near the top of the page.
                firstItemTop?.also {
                    if (top == it && (mFirstVisible == 0)) {
                        indicatorView?.visibility = View.VISIBLE
                        pageScrolledListener?.pageOnTop(true)
                    } else if (top < it - 200) {
                        indicatorView?.visibility = View.GONE
                        pageScrolledListener?.pageOnTop(false)
                    }
                }

                // canScrollVertically(1) is false when no more content lies below, so the listener
                // learns it is at the bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    pageScrolledListener?.pageOnBottom(true, recyclerView, dx, dy)
                } else {
                    pageScrolledListener?.pageOnBottom(false, recyclerView, dx, dy)
                }

                try {
                    // mLastVisible may be -1 or past the list, in which case the index lookup
                    // throws and is printed; only a VideoCardDTO row updates dailyMotionPlayer.
                    if (recyclerAdapter._adapter.items[mLastVisible] is VideoCardDTO) {
                        val mChildView = mLayoutManager.findViewByPosition(mLastVisible)
                                as ConstraintLayout
                        dailyMotionPlayer = mChildView.findViewById(R.id.content_card_dailymotion)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val mFirstSeen = mLayoutManager.findFirstVisibleItemPosition()
                val mLastSeen = mLayoutManager.findLastVisibleItemPosition()

                // Repeats the WebViewDTO position scan on every scroll event, then pauses the
                // Dailymotion view of any such row that is still laid out but outside the visible
                // range.
                val dailyMotionIndexes =
                    recyclerAdapter._adapter.items.mapIndexed { listIndex, any ->
                        if (any is WebViewDTO) listIndex else -1
                    }.filter { it != -1 }
                for (i in dailyMotionIndexes) {
                    if (!(mFirstSeen <= i && i <= mLastSeen)) {
                        if (mLayoutManager.findViewByPosition(i) != null) {
                            val mChildView = mLayoutManager.findViewByPosition(i)
                                    as LinearLayout
                            val videView: PlayerWebView? = mChildView.findViewById(R.id.content_card_dailymotion)
                            videView?.pause()
                        }
                    }
                }
                val mFirstSeenAudio = mLayoutManager.findFirstVisibleItemPosition()
                val mLastSeenAudio = mLayoutManager.findLastVisibleItemPosition()
                val audioIndexes = recyclerAdapter._adapter.items.mapIndexed { listIndex, any ->
                    if (any is WebViewDTO) listIndex else -1
                }.filter { it != -1 }
                // Audio rows at the first or last visible position, or outside the visible range,
                // get the same JavaScript pause as in pauseAudio when their view is still laid
                // out.
                for (i in audioIndexes) {
                    if (mFirstSeenAudio >= i || i >= mLastSeenAudio) {
                        if (mLayoutManager.findViewByPosition(i) != null) {
                            val isAudio = (recyclerAdapter._adapter.items[i] as WebViewDTO).isAudio
                            if (isAudio) {
                                val childView = mLayoutManager.findViewByPosition(i) as LinearLayout
                                val videoWebPlayer: WebView =
                                    childView.findViewById(R.id.webViewItem_webView)
                                videoWebPlayer.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                            }
                        }
                    }
                }
                // Report each scroll depth quarter once
                val offset: Int = recyclerView.computeVerticalScrollOffset()
                // Scrolled fraction of the scrollable distance, range minus extent. Example:
                // offset 500, range 3000, extent 1000 gives 100 * 500 / 2000 = 25.
                val extent: Int = recyclerView.computeVerticalScrollExtent()
                val range: Int = recyclerView.computeVerticalScrollRange()
                // When the content fits the screen, range minus extent is 0; 0/0 gives NaN, which
                // toInt turns into 0, so no depth is reported.
                val percentage = (100.0f * offset / (range.toFloat() - extent.toFloat())).toInt()

                // Only one report can fire per event because of the else-if chain. Example: a jump
                // from 10 to 80 percent reports only 75; 25 and 50 are reported only if later
                // events land in their bands.
                if (percentage in 25..49 && numbers[0] == 0) {
                    DMP.scrollPosition(25)
                    numbers[0] = (1)
                } else if (percentage in 50..74 && numbers[1] == 0) {
                    DMP.scrollPosition(50)
                    numbers[1] = (1)
                } else if (percentage in 75..99 && numbers[2] == 0) {
                    DMP.scrollPosition(75)
                    numbers[2] = (1)
                } else if (percentage == 100 && numbers[3] == 0) {
                    DMP.scrollPosition(100)
                    numbers[3] = (1)
                }

            }
        })

        val newsDetailFlow = articleDetailViewModel._newsDetailFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector gets this fragment, which receives each DetailResponse while the view
            // lifecycle is at least CREATED.
            viewLifecycleOwner.launchAndCollect<DetailResponse>(Lifecycle.State.CREATED, newsDetailFlow, this@ArticleDetailFragment)
        }

        showLoadingProgress()
        // An id has its double quotes stripped before the fetch; without an id the article is
        // fetched by its url, or by an empty string when the url is null.
        if (!item.id.isNullOrEmpty())
            articleDetailViewModel.fetchNewsDetail(item.id!!.replace("\"", ""))
        else
            articleDetailViewModel.fetchNewsDetailWithUrl(item.url.orEmpty())

        // Enabled from creation; it either leaves video fullscreen or leaves the page.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                when {
                    // While a parent view is stored, back goes to dailymotionFullscreen with that
                    // parent and keeps its return value as the new parent. dailymotionView and
                    // spotVideoLayout must both be set here, or the !! throws.
                    videoParentView != null -> {
                        videoParentView = requireActivity()
                            .dailymotionFullscreen(
                                requireView(),
                                dailymotionView!!,
                                spotVideoLayout!!.findViewById(R.id.articleDetail_webView_embedVideo),
                                ArrayList(listOfNotNull(actionbarView, indicatorView)),
                                videoParentView
                            )
                    }
                    else -> {
                        // Before popping, the main page is told not to refresh, adapter players
                        // are released rather than paused, and audio rows are paused.
                        mainViewModel.shouldRefreshPage = false
                        val rcView = binding.articleDetailRecyclerViewTextList
                        (rcView.adapter as? RecyclerViewAdapter)?.releaseAllVideoPlayers()
                        pauseAudio()
                        popBackStack()
                    }
                }
            }

        }
        // Registered with this fragment as lifecycle owner, so the dispatcher uses it only while
        // the fragment is at least STARTED and drops it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Loads a local page into the hidden WebView. When it finishes loading, NewDetailWebViewClient
     * runs htmlParseAndroid on htmlData, and the page can hand its result back through the
     * AndroidInterface name to WebAppInterface.htmlResult.
     */
    internal fun setupWebView(htmlData: String) {
        with(binding) {
            // The name passed here is the global through which page JavaScript reaches
            // WebAppInterface.
            articleDetailWebViewParsedWebView.addJavascriptInterface(
                WebAppInterface(),
                "AndroidInterface"
            )
            articleDetailWebViewParsedWebView.settings.domStorageEnabled = true
            articleDetailWebViewParsedWebView.settings.javaScriptEnabled = true
            // The client keeps htmlData so that it can be injected after the page has loaded, when
            // the script it calls is defined.
            articleDetailWebViewParsedWebView.webViewClient = NewDetailWebViewClient(htmlData)
            articleDetailWebViewParsedWebView.webChromeClient = NewsDetailWebChromeClient()
            articleDetailWebViewParsedWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            articleDetailWebViewParsedWebView.settings.setRenderPriority(
                WebSettings.RenderPriority.HIGH)
            // LOAD_NO_CACHE loads from the network rather than the cache.
            articleDetailWebViewParsedWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            articleDetailWebViewParsedWebView.loadUrl("file:///android_asset/index.html")
        }
    }


    inner class WebAppInterface {
        @JavascriptInterface
        @Throws(ParseException::class, JSONException::class)
        fun htmlResult(result: String?) {
            isResponse = true
            parseJsonData(result)
        }
    }

    /**
     * Accepts every JavaScript alert at once, so no alert dialog appears, including the alert that
     * wraps the htmlParseAndroid call.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // confirm ends the pending alert, and returning true tells WebView that the alert was
            // handled here.
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Injects the HTML after each page finish; the error overrides only call the default behavior.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {


        override fun onPageFinished(view: WebView, url: String) {
            // JSONObject.quote turns htmlData into a quoted, escaped string literal, so quotes and
            // line breaks in the HTML cannot break the script.
            view.evaluateJavascript("alert(htmlParseAndroid(${JSONObject.quote(htmlData)}))", null)

        }

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }


    }

    /**
     * Turns the bridge's JSON into row models, sends screen analytics, then, once the lifecycle is
     * STARTED, adds the header, builds the adapter and starts the video and timeline collectors.
     * Missing required keys throw JSONException out of this method; a malformed live end date
     * throws ParseException.
     */
    @Throws(ParseException::class, JSONException::class)
    fun parseJsonData(stringJson: String?) {
        val list = arrayListOf<DisplayItem>()
        var imageCount = 0
        var videoCount = 0
        // A null string leaves the list empty, but analytics and the header still follow.
        stringJson?.let {
            val json = JSONObject(it)
            // Expected shape: an object whose "Result" array holds blocks with a "type" and an
            // optional "value". Without "Result" no blocks and no trailing Taboola row are added.
            if (!json.isNull("Result")) {
                val items = json.getJSONArray("Result")
                val itemSize = items.length()
                var adIndex = 0
                // Counts the ad blocks seen so far, so each ad gets the slot for its place in the
                // article.
                for (i in 0 until itemSize) {
                    val item = items.getJSONObject(i)
                    // Blocks without a type are skipped, and so are types that match no branch.
                    if (!item.isNull("type")) {
                        val type = item.getString("type")
                        // A missing or null value becomes "", which the text branches then handle
                        // like any other string.
                        val value = if (!item.isNull("value")) item.getString("value") else ""
                        when {
                            // Audio blocks become text-mode WebView rows marked isAudio; the pause
                            // helpers and the scroll listener look for that flag.
                            type == HtmlParseTagType.audio.toString() -> {
                                list.add(
                                    WebViewDTO(
                                        value,
                                        fragment = this@ArticleDetailFragment,
                                        isText = true,
                                        isAudio = true,
                                        videoId = null
                                    )
                                )
                            }
                            type == HtmlParseTagType.paragraph.toString() || type == HtmlParseTagType.span.toString() || type == HtmlParseTagType.header.toString() -> {
                                // Turns the **** and !!!! markers into opening and closing strong
                                // tags. Example: "a ****b!!!! c" becomes "a <strong>b</strong> c".
                                val newText = value.replace("****", "<strong>").replace("!!!!", "</strong>")
                                TextDTO(newText).apply {
                                    // Only a value exactly equal to "<p> </p>" is dropped; the
                                    // check uses the raw value, not the converted text.
                                    if (value != "<p> </p>") {
                                        list.add(this)
                                    }
                                }
                            }
                            type == HtmlParseTagType.emp.toString() -> {
                                val highlightedText = value.replace("****", "<strong>").replace("!!!!", "</strong>")
                                // Text without an image tag becomes a TextDTO built from the raw
                                // value.
                                if (!highlightedText.contains("img src")) {
                                    list.add(TextDTO(value))
                                } else {
                                    // Takes the last non-empty piece after the image tag opening
                                    // and cuts it at the next quote. Example: '<img
                                    // src="/a/b/pic.jpg">' gives "/a/b/pic.jpg".
                                    var imageUrl = highlightedText.replace("<strong>", "")
                                        .replace("</strong>", "")
                                        .split("<img src=\"")
                                        .last { it1 -> it1.isNotEmpty() }
                                        .split("\"")
                                        .first()
                                    // Keeps only the last non-empty path segment and puts
                                    // BASE_IMAGE_URL in front. Example: "/a/b/pic.jpg" gives
                                    // BASE_IMAGE_URL + "pic.jpg".
                                    imageUrl = imageUrl.split("/").last { it2 -> it2.isNotEmpty() }
                                    imageUrl = ImageUtil.BASE_IMAGE_URL + imageUrl
                                    // Wraps the text in a page that scales images to the WebView
                                    // width and replaces the src value with the rebuilt address.
                                    val updatedHtml =
                                        """<html> <head> <style>img{display: inline; height: auto; max-width: 100%;}</style> </head><body>""" + highlightedText
                                            .replace("(img src=\")[^&]*(\")".toRegex(), "$1$imageUrl$2") + "</body></html>"
                                    list.add(
                                        WebViewDTO(
                                            updatedHtml,
                                            fragment = this@ArticleDetailFragment,
                                            isText = true,
                                            videoId = null,
                                            paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView))
                                        )
                                    )
                                }
                            }
                            // Ordered and unordered list items are added as plain text rows,
                            // without the strong-marker conversion.
                            type == HtmlParseTagType.olli.toString() || type == HtmlParseTagType.ulli.toString() -> {
                                list.add(
                                    TextDTO(value)
                                )
                            }
                            type == HtmlParseTagType.link.toString() -> {
                                // A missing href falls back to "" through the catch; an empty href
                                // also gives "".
                                val pageUrl = try {
                                    val url = item.getString("href")
                                    if (url.isNotEmpty()) item.getString("href") else ""
                                } catch (e: Exception) {
                                    ""
                                }
                                // imageSrc is required, and a missing key throws out of
                                // parseJsonData. Unlike the emp branch, a trailing slash leaves an
                                // empty last segment, so "a/b/" gives BASE_IMAGE_URL alone.
                                var imageUrl = item.getString("imageSrc")
                                imageUrl = imageUrl.split("/").last()
                                imageUrl = ImageUtil.BASE_IMAGE_URL + imageUrl
                                list.add(
                                    LinkImageDTO(
                                        src = imageUrl,
                                        pageUrl = pageUrl
                                    )
                                )
                            }
                            // Each image block adds one to imageCount, which feeds the analytics
                            // image count.
                            type == HtmlParseTagType.image.toString() -> {
                                imageCount++
                                var imageUrl = item.getString("src")
                                imageUrl = imageUrl.split("/").last()
                                imageUrl = ImageUtil.BASE_IMAGE_URL + imageUrl
                                list.add(
                                    ImageDTO(
                                        src = imageUrl
                                    )
                                )
                            }
                            // The first four ad blocks get four distinct slot strings, and every
                            // ad block after them shares the fifth.
                            type == HtmlParseTagType.advertisement.toString() -> {
                                val articleModel = articleModel!!
                                if (adIndex == 0) {
                                        list.add(
                                            articleModel.convertToAdDTO(
                                                "/diger/haberici_300x250_1",
                                                requireActivity(),
                                                isWhiteBackground = true
                                            )
                                        )
                                } else if (adIndex == 1) {
                                        list.add(
                                            articleModel.convertToAdDTO(
                                                "/diger/haberici_300x250_2",
                                                requireActivity(),
                                                isWhiteBackground = true
                                            )
                                        )
                                } else if (adIndex == 2) {
                                        list.add(
                                            articleModel.convertToAdDTO(
                                                "/diger/haberici_300x250_3",
                                                requireActivity(),
                                                isWhiteBackground = true
                                            )
                                        )
                                } else if (adIndex == 3) {
                                        list.add(
                                            articleModel.convertToAdDTO(
                                                "/diger/haberici_300x250_4",
                                                requireActivity(),
                                                isWhiteBackground = true
                                            )
                                        )
                                } else {
                                        list.add(
                                            articleModel.convertToAdDTO(
                                                "/diger/haberici_300x250_5",
                                                requireActivity(),
                                                isWhiteBackground = true
                                            )
                                        )
                                }
                                adIndex++
                            }
                            // An iframe src that contains the marker after its first character
                            // becomes a vertical video card; any other src becomes an embedded
                            // WebView row.
                            type == HtmlParseTagType.iframe.toString() -> {
                                val src = item.getString("src")
                                if (src.indexOf("xbu4h") > 0) {
                                    val id = try {
                                        src.split("/").last().split("=").last()
                                    } catch (e: Exception) {
                                        null
                                    }
                                    if (id != null) {
                                        videoCount++
                                        list.add(
                                            VerticalVideoCardDTO(
                                                content = fetchedContent,
                                                id = id,
                                                fragment = this,
                                                paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView)),
                                                recyclerView = binding.articleDetailRecyclerViewTextList,
                                                viewPager = viewPager
                                            )
                                        )
                                    }
                                } else {
                                    // The src is counted as a video before it is known to be a
                                    // working embed.
                                    videoCount++
                                    val regex =
                                        """^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]""".toRegex()
                                    // A full URL gets a 580x326 iframe around it. A scheme-less
                                    // "//host/v" fails the regex but matches once "http:" is put
                                    // in front, so it gets wrapped with that prefix. Anything else
                                    // is passed through as it is, for example ready-made HTML.
                                    val updatedUrl = when {
                                        src.matches(regex) -> {
                                            "<iframe src=\'$src\' width=\'580\' height=\'326\' frameborder=\'0\' scrolling=\'no\' allow=\'autoplay; fullscreen\' allowfullscreen></iframe>"
                                        }

                                        "http:$src".matches(regex) -> {
                                            "<iframe src=\'http:$src\' width=\'580\' height=\'326\' frameborder=\'0\' scrolling=\'no\' allow=\'autoplay; fullscreen\' allowfullscreen></iframe>"
                                        }
                                        else -> {
                                            src
                                        }
                                    }

                                    var tracking: String? = null
                                    // For an embed URL, the tracking id is the text between "vid="
                                    // and the next "&" or quote. Example:
                                    // ".../video/embed/?vid=123&x=1" gives "123".
                                    var vidIndex = updatedUrl.indexOf("vid=")
                                    val embedIndex = updatedUrl.indexOf("www.news-portal.example/video/embed/")
                                    // Both the "vid=" key and the embed path must occur; if either
                                    // is missing, tracking stays null.
                                    if (vidIndex > -1 && embedIndex > -1) {
                                        vidIndex += 4
                                        // The id ends at the first '&', single quote or double
                                        // quote after "vid=", or at the end of the string.
                                        val endVidIndex = updatedUrl.indexOfAny(charArrayOf('&', '\'', '"'), vidIndex)
                                        tracking = updatedUrl.substring(vidIndex, if (endVidIndex > -1) endVidIndex else updatedUrl.length)
                                    }
                                    list.add(
                                        WebViewDTO(
                                            updatedUrl,
                                            fragment = this,
                                            isIframe = true,
                                            paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView)),
                                            videoId = tracking
                                        )
                                    )
                                }
                            }
                            // Instagram blocks are kept as raw HTML in an iframe-mode WebView row.
                            type == HtmlParseTagType.instagram.toString() -> {
                                list.add(
                                    WebViewDTO(
                                        value,
                                        fragment = this,
                                        isIframe = true,
                                        isInstagram = true,
                                        videoId = null
                                    )
                                )
                            }
                            // Twitter blocks keep the raw value and only set the isTwitter flag.
                            type == HtmlParseTagType.twitter.toString() -> {
                                list.add(
                                    WebViewDTO(
                                        value,
                                        fragment = this,
                                        isTwitter = true,
                                        videoId = null
                                    )
                                )
                            }
                            // Related-content blocks carry three nested JSON strings; contents and
                            // files go through decodeChars before Gson, while properties are
                            // parsed as they are.
                            type == HtmlParseTagType.Content.toString() -> {
                                val contentsStr = item.getString("contents")
                                val contentsType = object : TypeToken<List<ArticleContentModel>>() {}
                                    .type
                                val filesStr = item.getString("files")
                                val fileType =
                                    object : TypeToken<MutableList<Files?>?>() {}.type
                                val propertyStr = item.getString("properties")
                                val contents = Gson().fromJson<List<ArticleContentModel>>(
                                    decodeChars(contentsStr), contentsType
                                )
                                val files = Gson().fromJson<MutableList<Files>>(
                                    decodeChars(filesStr), fileType
                                ).toMutableList()
                                val properties = Gson().fromJson<RelatedProperties>(
                                    propertyStr,
                                    RelatedProperties::class.java
                                )
                                // Pad missing file entries so every content has a file slot
                                if (files.size < contents.size) {
                                    // Pads files up to the number of contents. Example: 3 contents
                                    // and 1 file; index 0 exists, indexes 1 and 2 throw and each
                                    // appends an empty Files, ending with 3 entries.
                                    for (j in 0 until contents.size) {
                                        try {
                                            if (files[j] === null)
                                                files.add(Files())
                                        } catch (e: Exception) {
                                            files.add(Files())
                                        }
                                    }
                                }
                                // The row is added only when there is at least one content and one
                                // file, so the click handler can read contents[0].
                                if (contents.isNotEmpty() && files.isNotEmpty())
                                    list.add(
                                        RelatedContentDTO(
                                            contents = contents,
                                            files = files,
                                            properties = properties
                                        )
                                    )
                            }
                            // Control blocks either become live timeline rows, when a timeline
                            // card is among the controls, or one related-control row.
                            type == HtmlParseTagType.Control.toString() -> {
                                val controlsStr = item.getString("controls")
                                val controlsType = object : TypeToken<List<ArticleControlModel>>() {}
                                    .type
                                val filesStr = item.getString("files")
                                val fileType = object : TypeToken<MutableList<Files>>() {}.type
                                decodeChars(controlsStr)
                                val propertyStr = item.getString("properties")
                                val controls = Gson().fromJson<List<ArticleControlModel>>(
                                    decodeChars(controlsStr), controlsType
                                )
                                val files = Gson().fromJson<MutableList<Files>>(
                                    decodeChars(filesStr), fileType
                                ).toMutableList()
                                val properties = Gson().fromJson<RelatedProperties>(
                                    propertyStr,
                                    RelatedProperties::class.java
                                )
                                // Only the first control with the timeline name is looked for; its
                                // own data is not used, because the timeline rows come from
                                // articleModel.liveContents.
                                val timelineLiveCard = controls.firstOrNull {
                                    it.ixName == IxNames.TimeLineLiveCard.value
                                }
                                if (timelineLiveCard != null) {
                                    articleModel?.liveContentEndDate?.let {
                                        // Live while the current time is before the end date. The
                                        // date is parsed with the Turkish locale and the device's
                                        // default time zone, and an unparsable date throws
                                        // ParseException.
                                        isTimeline = System.currentTimeMillis() < SimpleDateFormat(
                                            "yyyy-MM-dd'T'HH:mm:ss",
                                            Locale("tr")
                                        ).parse(articleModel!!.liveContentEndDate!!).time
                                    }
                                    (articleModel?.liveContents ?: emptyList()).forEachIndexed { index, it ->
                                        list.add(
                                            TimelineLiveDTO(
                                                isFirst = index == 0,
                                                isLast = index == ((articleModel?.liveContents
                                                    ?: emptyList()).size - 1),
                                                liveContents = it,
                                                newsId = articleModel!!.id!!,
                                                fragment = this@ArticleDetailFragment,
                                                isTimeline = isTimeline,
                                                repo = articleDetailViewModel.getApi()
                                            )
                                        )
                                    }
                                } else {
                                    // Finance cards are left out only when one of them is the
                                    // first control; an empty control list gives null for all
                                    // three checks, so the row is still added.
                                    if ((controls.getOrNull(0)?.ixName != IxNames.FinanceGoldCard.value &&
                                                controls.getOrNull(0)?.ixName != IxNames.FinanceExchangeCard.value &&
                                                controls.getOrNull(0)?.ixName != IxNames.FinanceCurrencyCard.value)
                                    ) {
                                        list.add(
                                            RelatedControlDTO(
                                                controls = controls, files = files,
                                                properties = properties
                                            )
                                        )
                                    }
                                }
                            }
                            // News video blocks become video cards whose click opens a new detail
                            // page with the simplified content.
                            type == IxNames.NewsVideo.value -> {
                                videoCount++
                                val index = list.size
                                val item1 = VideoCardDTO(
                                    null,
                                    item.getString("id"),
                                    this,
                                    onVideoCardClickListener = { content ->
                                        val bundle = Bundle()
                                        bundle.putParcelable("current", content?.simplifyContent())
                                        navigate(ralroren.sytaro.R.id.detailFragment, bundle)
                                    },
                                    paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView))
                                )
                                list.add(item1)
                                // One URL fetch runs per NewsVideo tag. The list itself is passed
                                // to ArticleDetailVideoCardCollector below.
                                lifecycleScope.launch {
                                    articleDetailViewModel.fetchVideoUrl(item.getString("id").replace("\"", ""))
                                }
                            }
                            // Vertical video blocks become cards that get the list's RecyclerView
                            // and the host ViewPager, and also go into the video count.
                            type == IxNames.VerticalVideo.value -> {
                                videoCount++
                                val index = list.size
                                val item1 = VerticalVideoCardDTO(
                                    content = fetchedContent,
                                    id = item.getString("id"),
                                    fragment = this,
                                    paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView)),
                                    recyclerView = binding.articleDetailRecyclerViewTextList,
                                    viewPager = viewPager
                                )
                                list.add(item1)
                            }
                        }
                    }
                }
                // A Taboola row always ends the parsed blocks, before the header and featured news
                // are added.
                list.add(TaboolaDTO(""))
            }
        }
        // The path segments fill the first category, the second category and the news tags in that
        // order; missing segments become "". pathString, contentTags and startDate must be
        // non-null or the !! throws.
        val pathList = articleModel!!.pathString!!.split("/")
            .filter { it.isNotEmpty() }
        // Example: tags ["Foo Bar", "Baz"] become "foo-bar,baz" before toClearForGTM cleans them
        // for keywords.
        val tags = articleModel!!.contentTags!!
            .joinToString(",")
            .lowercase()
            .replace(" ", "-")

        // The start date is converted twice, once into a yyyyMMdd date and once into an HH:mm:ss
        // time.
        val logScreenModel = LogScreenModel(
            url = articleModel?.url.orEmpty(), newsType = "detail",
            newsTitle = articleModel?.title ?: "",
            firstCategory = pathList.getOrNull(0) ?: "",
            secondCategory = pathList.getOrNull(1) ?: "",
            newsTags = pathList.getOrNull(2) ?: "",
            keywords = toClearForGTM(tags),
            contentType = "haber",
            iid = articleModel?.iid ?: "",
            eventDate = dateConverter(articleModel!!.startDate!!,
                "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd"),
            eventTime = dateConverter(articleModel?.startDate!!,
                "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss"),
            isContainAudio = if (imageCount > 0) "1" else "0",
            imageCount = imageCount.toString(),
            isContainVideo = if (videoCount > 0) "1" else "0",
            videoCount = videoCount.toString(),
            authorName = articleModel?.writer?.fullName.orEmpty()
        )
        // Analytics are sent on the bridge's calling thread as soon as parsing ends, before any UI
        // work.
        sendAnalyticsData(logScreenModel)
        AnalyticsManager.getInstance().sendNewsTypeEvent(logScreenModel, javaClass.simpleName)
        // Everything in this block waits until the lifecycle is STARTED and runs on the main
        // thread, which lets it touch the adapter and the RecyclerView.
        lifecycleScope.launchWhenStarted {
            with(binding) {
                articleModel!!.createInterstitialAd(requireActivity(), this@ArticleDetailFragment)
                // The header goes in at index 0, after all parsed rows. The scroll listener's
                // index-0 checks depend on that.
                list.add(
                    0,
                    DetailHeaderDTO(
                        title = articleModel?.title ?: "",
                        description = articleModel?.description,
                        modifiedDate = articleModel?.modifiedDate,
                        mediaFiles = this@ArticleDetailFragment.mediaFiles,
                        startDate = articleModel?.startDate ?: "",
                        files = articleModel?.files,
                        editor = articleModel?.editor,
                        spotEmbedVideo = articleModel?.spotEmbedVideo,
                        tagList = articleModel?.contentTags ?: emptyList(),
                        adsDTO = articleModel?.let {
                            // The header gets a banner ad with its own slot string.
                            it.convertToAdDTO("/diger/320x50", requireActivity(), adSize = AdSize.BANNER)
                        },
                        writersList = articleModel?.writers,
                        writer = articleModel?.writer,
                        url = articleModel?.url,
                        fragment = this@ArticleDetailFragment,
                        contentTagClickListener = ArticleContentTagListener(this@ArticleDetailFragment),
                        onLoadSpotVideoListener = ArticleSpotVideoListener(this@ArticleDetailFragment),
                        onVideoPlayerStatusChangeListener = { player ->
                            player?.let { player1 ->
                                this@ArticleDetailFragment.spotVideoPlayer = player1
                                // The shared view model copy lets the scroll listener pause this
                                // player when the header scrolls out.
                                detailSharedViewModel.spotVideoPlayer = player1
                            }
                        },
                        activity = requireActivity(),
                        isTimeline = isTimeline,
                        springStreams = (requireActivity().application as SytaroApplication).springStreams,
                        id = articleModel?.iid
                    )
                )
                // Featured news, when present, goes after the Taboola row as the last row.
                articleModel!!.featuredNews?.contents?.let {
                    list.add(
                        DetailFeatursNewsDTO(
                            contents = it.toMutableList(),
                            onFeaturedNewsClickListener = ArticleFeaturedNewsListener(this@ArticleDetailFragment)
                        )
                    )
                }
                // A new adapter replaces any earlier one each time a parse result arrives, and it
                // becomes reachable by the helpers only from here on.
                recyclerAdapter = DemirorenRecyclerViewAdapter()
                recyclerAdapter.adapter.update(list)
                // The first dialog passed to the listener is kept and shown again on every later
                // click; it is shown only when not already added, so it cannot be added twice.
                var dialogFragment: DialogFragment? = null
                recyclerAdapter.adapter.onVideoFullScreenClickListener = {
                    if (dialogFragment == null)
                        dialogFragment = it
                    if (!(dialogFragment?.isAdded == true)) {
                        dialogFragment?.show(requireActivity().supportFragmentManager,
                            "dmPlayerFullscreenFragment")
                    }
                }
                recyclerAdapter.adapter.videoEventListener =
                    ArticleVideoEventListener(this@ArticleDetailFragment)
                // Related content opens the detail page for its first content with all of the
                // row's files; a link image opens its page URL in the web view screen. Other row
                // types ignore clicks.
                recyclerAdapter.adapter.itemClickListener = { item, _ ->
                    when (item) {
                        is RelatedContentDTO -> {
                            val bundle = Bundle()
                            val content = Content()
                            val contentModel = item.contents[0]
                            content.files = item.files
                            content.title = contentModel.title
                            content.id = contentModel.id
                            content.description = contentModel.description
                            content.url = contentModel.url
                            content.contentType = contentModel.contentType
                            bundle.putParcelable("current", content)
                            navigate(ralroren.sytaro.R.id.detailFragment, bundle)
                        }
                        is LinkImageDTO -> {
                            navigate(ralroren.sytaro.R.id.webViewFragment, bundleOf("url" to item.pageUrl))
                        }
                    }
                }
                recyclerAdapter.adapter.timelineListener =
                    ArticleTimelineListener(this@ArticleDetailFragment)
                recyclerAdapter.adapter.onLiveVideoTrackedListener = {
                    ralroren.sytaro.managers.AnalyticsManager.getInstance()
                        .sendWatchLiveTimeEvent(this@ArticleDetailFragment.javaClass.simpleName, it)
                }
                // Scrolling is enabled explicitly on the custom layout manager before the adapter
                // is attached.
                articleDetailRecyclerViewTextList.layoutManager = AccessScrollLayoutManager(requireContext())
                (articleDetailRecyclerViewTextList.layoutManager as AccessScrollLayoutManager)
                    .setScrollEnabled(true)
                articleDetailRecyclerViewTextList.adapter = recyclerAdapter.adapter

                val videoUrlFlow = articleDetailViewModel._videoUrlFLow
                viewLifecycleOwner.lifecycleScope.launch {
                    // The video URL collector gets the same list that the adapter shows, so it can
                    // find the cards made for the NewsVideo blocks.
                    ArticleDetailVideoCardCollector(viewLifecycleOwner, Lifecycle.State.CREATED, videoUrlFlow, list, this@ArticleDetailFragment).invokeSuspend()
                }
                val videoNewsFlow = articleDetailViewModel._videoNewsFLow
                viewLifecycleOwner.lifecycleScope.launch {
                    ArticleDetailItemsLifecycleCollector(viewLifecycleOwner, Lifecycle.State.CREATED, videoNewsFlow, list, this@ArticleDetailFragment).collect()
                }
                val videoSpotFlow = articleDetailViewModel._videoSpotFLow
                viewLifecycleOwner.lifecycleScope.launch {
                    // The image and video counts are copied into new IntRef boxes, so the
                    // collector gets the values from this moment, not live counters.
                    ArticleDetailVideoLifecycleCollector(viewLifecycleOwner, Lifecycle.State.CREATED, videoSpotFlow, this@ArticleDetailFragment, pathList, tags,
                        Ref.IntRef().apply { element = imageCount }, Ref.IntRef().apply { element = videoCount }).collect()
                }
                val timelineVideoNewsFlow = articleDetailViewModel._timelineVideoNewsFLow
                viewLifecycleOwner.lifecycleScope.launch {
                    // The timeline video flow is collected whenever the view lifecycle is at least
                    // STARTED.
                    viewLifecycleOwner.repeatAndCollect(Lifecycle.State.STARTED, timelineVideoNewsFlow)
                }
            }
        }
        // Runs right after the STARTED block is scheduled, without waiting for it, so the progress
        // view may hide before the rows appear.
        hideLoadingProgress()
    }

    /**
     * Runs in the fragment's lifecycleScope, so the request is cancelled when the fragment is
     * destroyed.
     */
    internal fun requestVideo(id: String) {
        lifecycleScope.launch {
            articleDetailViewModel.fetchSpotVideoUrl(id)
        }
    }

    // Decodes %uXXXX escapes, then applies fixed character replacements
    private fun decodeChars(str: String): String {
        var str = str
        try {
            val prefix = "%u"
            var idx = str.indexOf(prefix)
            // Each pass replaces every copy of the first escape found, then searches again from
            // the start. Example: "x%u0041y" gives code "0041", which is 65, so the result is
            // "xAy".
            while (idx >= 0) {
                // An escape followed by fewer than four characters, or by non-hex text, throws;
                // the catch ends the loop and leaves the rest of the string as it is.
                val code = str.substring(idx + 2, idx + 6)
                val charCode = code.toLong(16).toInt()
                val ch = charCode.toChar()
                str = str.replace("%u$code", ch.toString())
                idx = str.indexOf(prefix)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These fixed replacements run even when the loop stopped early, so the listed codes that
        // come after a malformed escape are still converted.
        str = str.replace("%7", "7")
        str = str.replace("%u0131", "ı")
        str = str.replace("%u0130", "İ")
        str = str.replace("%u015F", "ş")
        str = str.replace("%u015E", "Ş")
        str = str.replace("%u011F", "ğ")
        str = str.replace("%u011E", "Ğ")
        str = str.replace("%u00F6", "ö")
        str = str.replace("%u00D6", "Ö")
        str = str.replace("%u00FC", "Ü")
        str = str.replace("%u00DC", "ü")
        str = str.replace("%u00E7", "ç")
        str = str.replace("%u00C7", "Ç")
        str = str.replace("%u2019", "'")
        str = str.replace("%u2019", "'")
        return str
    }

    private fun setEmbedVideo(embedVideoUrl: String): String {
        var videoUrl = embedVideoUrl
        if (videoUrl.isNotEmpty()) {
            if (videoUrl.contains("embed.dugout.com/v3")) {
                if (videoUrl.contains("dugout-video dugout-embed")) {
                    videoUrl =
                        "https://embed.dugout.com/v2/?p=" + videoUrl.substringAfter("dugout-video dugout-embed-")
                            .substringBefore("\">")
                }
            }
        }


        var value = ""
        try {
            val pattern1 = Pattern.compile("src=\"([^\"]+)\"")
            val m1 = pattern1.matcher(videoUrl)
            m1.find()
            value = m1.group(1)
        } catch (e: Exception) {

        }
        var value2 = ""
        try {
            val pattern12 = Pattern.compile("src='([^']+)'")
            val m12 = pattern12.matcher(videoUrl)
            m12.find()
            value2 = m12.group(1)
        } catch (e: Exception) {

        }
        val url = if (value.isEmpty() && value2.isNotEmpty()) value2.toString() else if (value.isEmpty()) "" else value.toString()
        return if (!embedVideoUrl.contains("https://")) {
            val updatedString = url.replace("//", "https://")
            updatedString
        } else {
            url
        }
    }


    /**
     * Builds the share event through the view model, using this class's simple name as the screen
     * name.
     */
    fun getShareEventModel() = articleDetailViewModel.getShareEventModel(javaClass.simpleName)
}
