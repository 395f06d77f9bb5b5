/*
 * Shows one column article: it asks DetailViewModel for the article, sends analytics for it, then
 * passes the article text, base64-encoded, to a script page in a WebView, and turns the page's
 * JSON reply into RecyclerView items. Data moves from the view model's flow to setupWebView,
 * through the alert-wrapped htmlParseAndroid call, back into WebAppInterface.htmlResult, and on to
 * parseJsonData, which builds the item list and installs the adapter once. The scroll listener,
 * onResume and pauseAudio all depend on recyclerAdapter and columnModel, which that path sets.
 * setAuthorDetail must run before initViews, because it decides how the "model" argument is read.
 */
package ralroren.sytaro.ui.pages.detail.column

import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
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
import android.widget.Button
import android.widget.LinearLayout

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tortaren.dmpclient.DMP
import com.dailymotion.android.player.sdk.PlayerWebView
import com.google.android.gms.ads.AdSize

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.R
import ralroren.sytaro.core.enums.HtmlParseTagType
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.VideoEventListener
import ralroren.sytaro.core.utils.contentToBase64
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.data.dtos.DetailColumnModel
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.utils.convertToColumnModel
import ralroren.sytaro.data.utils.dateConverter
import ralroren.sytaro.data.utils.simplifyContent
import ralroren.sytaro.databinding.FragmentColumnDetailBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.detail.DetailViewModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.convertToAdDTO
import ralroren.sytaro.util.helper.createInterstitialAd
import ralroren.sytaro.util.helper.toClearForGTM
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.listeners.OnColumnAllArticleButtonClickListener
import ralroren.listeners.OnFeaturedNewsClickListener
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.ColumnDetailHeaderDTO
import ralroren.ui.model.ColumnShowAllButtonDTO
import ralroren.ui.model.DetailFeatursNewsDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.VideoCardDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

/**
 * Fragment for one column: either a Content parcel or an author path string, chosen by
 * isAuthorDetail. It reports page views, scroll depth and video events, and pauses embedded audio
 * when the user leaves.
 */
@AndroidEntryPoint
class ColumnDetailFragment :
    Hilt_ColumnDetailFragment<FragmentColumnDetailBinding>(false, false, true) {
    /**
     * Notified on every scroll whether the list sits at its top or bottom; it may be null, in
     * which case nothing is notified.
     */
    private var pageScrolledListener: OnAuthorDetailPageScrolled? = null
    /**
     * External view that the scroll listener shows only while the list rests at its first recorded
     * top position, and hides once the list moves more than 200 px above it.
     */
    private var indicatorView: View? = null
    val columnDetailViewModel: DetailViewModel by viewModels()
    /**
     * Assigned only inside parseJsonData's lifecycle block, so onResume checks isInitialized
     * before using it, and pauseAudio catches the error if it is still unassigned.
     */
    lateinit var recyclerAdapter: DemirorenRecyclerViewAdapter
    /**
     * Read from the "model" argument only when isAuthorDetail is false; otherwise it stays
     * uninitialized and must not be touched.
     */
    lateinit var item: Content
    /**
     * One flag per scroll-depth threshold, in the order 25, 50, 75 and 100; a slot becomes 1 once
     * its DMP.scrollPosition call has been sent, so each threshold is reported at most once per
     * fragment instance.
     */
    var numbers = mutableListOf(0, 0, 0, 0) //25,50,75,100 tracking
    /**
     * The author path from the "model" argument, used only when isAuthorDetail is true, both for
     * fetching and for the DMP page URL.
     */
    lateinit var authorItem: String
    /**
     * Must be set before initViews runs; it decides whether "model" is read as a String or as a
     * Parcelable, and which fetch method is called.
     */
    private var isAuthorDetail = false
    /**
     * Set from each non-null flow emission; parseJsonData and the ad and header builders
     * dereference it with !!, so they must only run after an emission has arrived.
     */
    var columnModel: DetailColumnModel? = null
    /**
     * True until the end of the first onResume, so ads are refreshed only when the fragment
     * resumes again, not when it first appears.
     */
    var firstLoad = true


    fun getPageScrolledListener(): OnAuthorDetailPageScrolled? = pageScrolledListener

    fun setPageScrolledListener(pageScrolledListener: OnAuthorDetailPageScrolled?) {
        this.pageScrolledListener = pageScrolledListener
    }

    override fun getViewBinding(): FragmentColumnDetailBinding {
        return FragmentColumnDetailBinding.inflate(layoutInflater)
    }

    fun getIndicatorView(): View? {
        return indicatorView
    }

    fun setIndicatorView(indicatorView: View?) {
        this.indicatorView = indicatorView
    }

    fun isAuthorDetail(): Boolean = isAuthorDetail

    fun setAuthorDetail(authorDetail: Boolean) {
        isAuthorDetail = authorDetail
    }

    /**
     * Set to true from the JavaScript bridge thread once the page has returned its parse result.
     */
    private var isResponse = false

    fun isResponse(): Boolean {
        return isResponse
    }

    fun setResponse(response: Boolean) {
        isResponse = response
    }

    /**
     * Each time the fragment resumes while visible, it reports a DMP page view built from the
     * author path or from the item URL and title. When returning to a built list with the
     * interstitial preference off, it reloads every AdMob item.
     */
    override fun onResume() {
        super.onResume()
        if (this.isVisible) {
            if (isAuthorDetail) {
                setDmpPageView("https://www.newsportal.example${authorItem}", "")
            } else {
                setDmpPageView("https://www.newsportal.example${item.url}", item.title.toString())
            }
        }
        if (this::recyclerAdapter.isInitialized) {
            // The preference is read through indicatorView's context, so a null indicator makes
            // the comparison non-true and skips the refresh; so does a true preference value.
            if (indicatorView?.context?.getPref(
                    "isInterstitialAd",
                    false
                ) == false && !firstLoad
            ) {
                // Ad views that are currently bound are refreshed by clicking their own refresh
                // button. Ads without a bound view are flagged haveToRefresh and re-bound through
                // notifyItemChanged, so they reload when they next appear.
                for ((i, item) in recyclerAdapter.adapter.items.withIndex()) {
                    if (item is AdmobAdsDTO) {
                        val view =
                            binding.columnDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                i
                            )?.itemView
                        if (view == null) {
                            item.haveToRefresh = true
                            recyclerAdapter.adapter.notifyItemChanged(i)
                        } else {
                            val btnInitAd = view.findViewById<Button>(sytaro.mobil.component.R.id.btnRefresh)
                            btnInitAd?.performClick()
                        }
                        continue
                    }
                }
            }
        }
        firstLoad = false
    }

    /**
     * Hides the activity chrome, reads the argument, starts collecting the detail flow, attaches
     * the scroll tracking, triggers the fetch and registers the back handler. The flow is
     * collected before the fetch is started so that its result is not missed.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        // A String "model" is used as an author path and a Parcelable one as a Content. A missing
        // argument fails at the !! assertion.
        if (isAuthorDetail) {
            authorItem = requireArguments().getString("model")!!
        } else {
            item = requireArguments().getParcelable("model")!!
        }

        val columnFlow = columnDetailViewModel._newsDetailFlow

         // Collection runs only while the view is at least STARTED and restarts when it returns,
         // so a re-emitted value can run analytics and setupWebView again.
         viewLifecycleOwner.lifecycleScope.launch {
             viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                 columnFlow.collect{
                     // A null emission only hides the progress indicator; a non-null one builds
                     // columnModel, sends analytics, loads the WebView and saves the content as
                     // last seen.
                     if (it != null) {
                         columnModel = it.content?.convertToColumnModel()
                         // For example, the path "/a/b/c" splits to ["", "a", "b", "c"], and
                         // dropping the leading empty segment gives a, b, c for the three path
                         // slots below; missing slots become empty strings.
                         val splittedPath = it.content?.pathString?.split("/")?.drop(1)
                         // Tag ixName values joined by commas, for example "x,y"; an empty string
                         // if the content or its tags are null.
                         val contentTags =
                             it.content?.contentTags?.map { tag -> tag.ixName }
                                 ?.joinToString(",") ?: ""

                         // Screen-log model for analytics. Content startDate must be present,
                         // because the !! assertions throw otherwise; it is reformatted twice,
                         // once to a yyyyMMdd day and once to an HH:mm:ss time.
                         val analyticHelper = LogScreenModel(
                             it.content?.url ?: "",
                             "detail",
                             it.content?.writer?.fullName ?: "",
                             it.content?.title.orEmpty(),
                             splittedPath?.getOrNull(0).orEmpty(),
                             splittedPath?.getOrNull(1).orEmpty(),
                             null,
                             splittedPath?.getOrNull(2).orEmpty(),
                             contentTags,
                             "yazar",
                             toClearForGTM(it.content?.iid.orEmpty()),
                             dateConverter(it.content?.startDate!!, "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd"),
                             dateConverter(it.content?.startDate!!, "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss"),
                             null, null, null, null, null, null,
                             it.content?.writer?.fullName.orEmpty()
                         )
                         AnalyticsManager.getInstance().sendNewsTypeEvent(
                             analyticHelper,
                             this@ColumnDetailFragment.javaClass.simpleName
                         )
                         sendAnalyticsData(analyticHelper)

                         // Only when the converted model exists and its text encodes to base64 is
                         // the WebView set up. saveToLastSeenNews still runs whenever columnModel
                         // is non-null, even if encoding returned null.
                         columnModel?.let { dto ->
                             contentToBase64(
                                 dto.text,
                                 dto.id
                             )?.let { parsedBase64 ->
                                 setupWebView(parsedBase64)

                             }
                             saveToLastSeenNews(it.content!!)
                         }
                     }
                     // Runs for every emission, null included, so the spinner started before the
                     // fetch is always hidden once the flow delivers a value.
                     hideLoadingProgress()
                 }
             }
         }
        // Top offset of the first visible item at the first onScrolled call; it becomes the
        // reference for "at top" in later calls.
        var firstItemTop: Int? = null
        binding.columnDetailRecyclerViewTextList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // Scroll-state changes are only printed; the cache size is raised each time so that up
            // to 2000 off-screen item views stay built, and embedded web and video views are not
            // rebound while scrolling.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> println("SCROLL_STATE_TOUCH_SCROLL")
                    RecyclerView.SCROLL_STATE_SETTLING -> println("SCROLL_STATE_FLING")

                }
                binding.columnDetailRecyclerViewTextList.setItemViewCacheSize(2000)
            }

            // On every scroll event it updates top and bottom state, auto-plays a video card at
            // the last visible position, pauses audio embeds at the edges of the visible range and
            // sends scroll-depth milestones.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                val topView = layoutManager.findViewByPosition(firstVisibleItem)
                val topOffset = topView?.top ?: 0
                if (firstItemTop == null) {
                    firstItemTop = topOffset // İlk görünür öğenin üst kısmını kaydedin
                }
                // The indicator shows only at item 0 with exactly the recorded offset, and hides
                // once the offset drops more than 200 px below it. For example, with a first
                // offset of 0, an offset of -150 changes nothing, while -250 hides it.
                if (topOffset == firstItemTop && firstVisibleItem == 0) {
                    indicatorView?.visibility = View.VISIBLE
                    pageScrolledListener?.pageOnTop(true)
                } else if (topOffset < firstItemTop!! - 200) {
                    indicatorView?.visibility = View.GONE
                    pageScrolledListener?.pageOnTop(false)
                }
                // canScrollVertically(1) is false when no more content lies below, so the listener
                // is told the page has reached its bottom.
                if (!recyclerView.canScrollVertically(1)) {
                    pageScrolledListener?.pageOnBottom(true, recyclerView, dx, dy)
                } else {
                    pageScrolledListener?.pageOnBottom(false, recyclerView, dx, dy)

                }
                // When the last visible item is a video card, its row is expected to be a
                // ConstraintLayout holding the Dailymotion PlayerWebView, which is told to play
                // once ready.
                if (lastVisibleItem != -1) { //If recyclerview is empty then it will return -1
                    if (recyclerAdapter._adapter.items[lastVisibleItem] is VideoCardDTO) {
                        val itemLastVisible =
                            layoutManager.findViewByPosition(lastVisibleItem) as ConstraintLayout
                        val video =
                            itemLastVisible.findViewById<PlayerWebView>(sytaro.mobil.component.R.id.content_card_dailymotion)
                        video.setPlayWhenReady(true)
                    }
                }
                val firstVisibleEditPosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisibleEditPosition = layoutManager.findLastVisibleItemPosition()

                // Indices of every WebViewDTO item. Audio embeds at the first or last visible
                // position, or attached just outside the visible range, get their first audio
                // element paused through JavaScript.
                val itemsList = recyclerAdapter._adapter.items.withIndex()
                    .filter { it.value is WebViewDTO }.map { it.index }

                for (i in itemsList) {
                    // Skip items strictly inside the visible range or without a laid-out view
                    if (i > firstVisibleEditPosition && i < lastVisibleEditPosition || layoutManager.findViewByPosition(
                            i
                        ) == null
                    ) continue

                    val webViewItem =
                        recyclerAdapter._adapter.items[i] as WebViewDTO
                    if (webViewItem.isAudio) {
                        val itemLastVisible = layoutManager.findViewByPosition(i) as LinearLayout
                        val web =
                            itemLastVisible.findViewById<WebView>(sytaro.mobil.component.R.id.webViewItem_webView)
                        web.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                    }
                }
                //tracking content
                val scrollPositionAsPercentage = recyclerView.computeVerticalScrollOffset()
                val scrollAreaHeight = recyclerView.computeVerticalScrollRange()

                // Scroll depth in percent is offset × 100 / (range − extent). For example, offset
                // 600, range 2000 and extent 800 give 600 × 100 / 1200 = 50.
                val scrollPercentage =
                    ((scrollPositionAsPercentage * 100.0f) / (scrollAreaHeight - recyclerView.computeVerticalScrollExtent())).toInt()
                // Only the bucket holding the current percentage is checked, so a single jump from
                // 20 to 80 sends 75 but never 50, unless a later event lands back in 50 to 74.
                if (scrollPercentage in 25..49 && numbers[0] == 0) {
                    DMP.scrollPosition(25)
                    numbers[0] = 1
                } else if (scrollPercentage in 50..74 && numbers[1] == 0) {
                    DMP.scrollPosition(50)
                    numbers[1] = 1
                } else if (scrollPercentage in 75..99 && numbers[2] == 0) {
                    DMP.scrollPosition(75)
                    numbers[2] = 1
                } else if (scrollPercentage == 100 && numbers[3] == 0) {
                    DMP.scrollPosition(100)
                    numbers[3] = 1
                }
            }
        })
        // The progress indicator stays visible until the flow collector above hides it.
        showLoadingProgress()
        if (isAuthorDetail) {
            columnDetailViewModel.fetchNewsDetailWithUrl(
                authorItem
            )
        } else {
            // Quote characters are stripped from the id before fetching; an item without an id
            // fails at the !! assertion.
            columnDetailViewModel.fetchNewsDetail(item.id!!.replace("\"", ""))
        }
        // Bound to this fragment's lifecycle, so the callback is active only while the fragment
        // is; it pauses audio embeds before popping the back stack.
        requireActivity().onBackPressedDispatcher.addCallback(
            this@ColumnDetailFragment,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    pauseAudio()
                    popBackStack()
                }
            }
        )
    }


    /**
     * Once the asset page finishes loading, it passes htmlData to the page's htmlParseAndroid
     * function. The call is wrapped in alert, so the alert shows its return value, which the
     * chrome client then dismisses.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
        }

        /**
         * The error callbacks keep the default WebViewClient behaviour; for SSL errors, that
         * default cancels the load.
         */
        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
        }


        override fun onReceivedHttpError(
            view: WebView,
            request: WebResourceRequest,
            errorResponse: WebResourceResponse
        ) {
            super.onReceivedHttpError(view, request, errorResponse)
        }

        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Confirms every JavaScript alert right away and returns true, so no dialog appears when the
     * parser call in NewDetailWebViewClient runs.
     */
    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Prepares the parsed-content WebView and loads the local index.html. The JavaScript interface
     * and the client objects are set before loadUrl, so the page and its onPageFinished callback
     * see them on that load.
     */
    internal fun setupWebView(htmlData: String) = with(binding.columnDetailWebViewParsedWebView) {
        addJavascriptInterface(WebAppInterface(), "AndroidInterface")
        settings.apply {
            // JavaScript and DOM storage are needed for the asset page's htmlParseAndroid function
            // to run.
            domStorageEnabled = true
            javaScriptEnabled = true

        }
        webViewClient = NewDetailWebViewClient(htmlData)
        webChromeClient = NewsDetailWebChromeClient()
        setLayerType(View.LAYER_TYPE_HARDWARE, null)

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        // Caching is turned off, so the asset page is not served from the WebView cache.
        settings.cacheMode = WebSettings.LOAD_NO_CACHE


        loadUrl("file:///android_asset/index.html")


    }

    /**
     * Its methods are callable from page scripts under the name AndroidInterface.
     */
    inner class WebAppInterface {
        /**
         * Called on a WebView background thread rather than the main thread, so parseJsonData
         * parses on that thread and defers all view work to lifecycleScope.
         */
        @JavascriptInterface
        fun htmlResult(result: String?) {
            Log.d("ColumnDetail", result?.length.toString())
            isResponse = true
            parseJsonData(result)
        }
    }


    /**
     * Converts the parser's JSON, an object whose "Result" array holds entries with type, value
     * and sometimes src, href or imageSrc, into display items. It then adds a banner ad, a header
     * and featured news, and installs the adapter. A null string or null Result yields no body
     * items, but the lifecycle block still adds the header and the ad.
     */
    fun parseJsonData(stringJson: String?) {
        val myArray = ArrayList<DisplayItem>()

        if (stringJson != null) {
            val root = JSONObject(stringJson)
            if (!root.isNull("Result")) {
                val jsonArrayResult: JSONArray = root.getJSONArray("Result")
                run {
                    var k = 0
                    var adIndex = 0
                    val len = jsonArrayResult.length()
                    while (k < len) {
                        val jsonType = jsonArrayResult.getJSONObject(k)
                        // A missing type or value is read as an empty string. An unknown type,
                        // including the empty string, falls through to the empty else branch and
                        // is dropped.
                        val type = if (jsonType.isNull("type")) "" else jsonType.getString("type")
                        var value = if (jsonType.isNull("value")) "" else jsonType.getString("value")
                        when (type) {
                            HtmlParseTagType.paragraph.toString(),
                            HtmlParseTagType.span.toString(),
                            HtmlParseTagType.header.toString() -> {
                                // Inline markers become bold tags; for example, "a ****b!!!! c"
                                // becomes "a <strong>b</strong> c". The entry is then dropped if
                                // it trims to an empty string or to an empty paragraph.
                                value = value.replace("****", "<strong>")
                                value = value.replace("!!!!", "</strong>")
                                val dto = TextDTO(value)
                                val control = value.trim()
                                if (control != "" && control != "<p></p>" && control != "<p> </p>") {
                                    myArray.add(dto)
                                }
                            }

                            // List items are added without the empty-content check that paragraphs
                            // get.
                            HtmlParseTagType.olli.toString(),
                            HtmlParseTagType.ulli.toString() -> myArray.add(
                                TextDTO(value)
                            )

                            // Only the last path segment of src is kept and placed under
                            // ImageUtil.BASE_IMAGE_URL; for example, "x/y/pic.jpg" becomes
                            // BASE_IMAGE_URL + "pic.jpg". A missing src throws a JSONException.
                            HtmlParseTagType.image.toString() -> {
                                val pageUrl = jsonType.getString("src")
                                val parts = pageUrl.split("/")
                                val fileName = parts.last()
                                myArray.add(ImageDTO(ImageUtil.BASE_IMAGE_URL + fileName))
                            }

                            // adIndex counts advertisement entries in order, and each of the first
                            // five gets its own unit path. The sixth and every later one reuse the
                            // path of the fifth. All ads need columnModel to be non-null.
                            HtmlParseTagType.advertisement.toString() -> {
                                when (adIndex) {
                                    0 -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_1",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }

                                    1 -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_2",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }

                                    2 -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_3",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }

                                    3 -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_4",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }

                                    4 -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_5",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }

                                    else -> {
                                        myArray.add(
                                            columnModel!!.convertToAdDTO(
                                                "/diger/haberici_300x250_5",
                                                requireActivity(),
                                                true,
                                                pageType = "pagetype_column"
                                            )
                                        )
                                    }
                                }
                                // Only advertisement entries advance adIndex, so other entry types
                                // between ads do not affect which unit path is chosen.
                                adIndex++
                            }

                            // Iframes, Instagram and Twitter embeds all become WebViewDTO items
                            // that hold this fragment. Instagram sets the iframe and Instagram
                            // flags and uses value, while an iframe uses src.
                            HtmlParseTagType.iframe.toString() -> {
                                val iframeUrl = jsonType.getString("src")
                                myArray.add(WebViewDTO(iframeUrl, fragment = this, videoId = null))
                            }

                            HtmlParseTagType.instagram.toString() -> {
                                myArray.add(
                                    WebViewDTO(
                                        value,
                                        isIframe = true,
                                        isInstagram = true,
                                        fragment = this,
                                        videoId = null
                                    )
                                )
                            }

                            HtmlParseTagType.twitter.toString() -> {
                                myArray.add(WebViewDTO(value, fragment = this, videoId = null))
                            }

                            // A missing href makes getString throw; the exception is caught and
                            // pageUrl stays empty. imageSrc is read without a guard, so its
                            // absence throws out of parseJsonData.
                            HtmlParseTagType.link.toString() -> {
                                var pageUrl = ""
                                try {
                                    if (!jsonType.getString("href").isNullOrEmpty()) {
                                        pageUrl = jsonType.getString("href")
                                    }
                                } catch (e: Exception) {
                                }
                                val images = jsonType.getString("imageSrc")
                                val parts = images.split("/")
                                val fileName = parts.last()
                                myArray.add(LinkImageDTO(ImageUtil.BASE_IMAGE_URL + fileName, pageUrl))
                            }

                            // Audio embeds are WebViewDTO items marked isAudio, which are what
                            // pauseAudio and the scroll listener look for when pausing.
                            HtmlParseTagType.audio.toString() -> {
                                myArray.add(
                                    WebViewDTO(
                                        value,
                                        isText = true,
                                        isAudio = true,
                                        fragment = this,
                                        videoId = null
                                    )
                                )
                            }

                            else -> {


                            }
                        }
                        k++
                    }
                }

                // After all body entries, and only when Result is present, a show-all button for
                // the writer is added. Its click opens the writer profile with the image, id, name
                // and the column's path as "url".
                myArray.add(ColumnShowAllButtonDTO(columnModel?.writerId, columnModel?.writerImage,
                    columnModel?.writerFullName,columnModel?.pathString,
                    object: OnColumnAllArticleButtonClickListener{
                        override fun onButtonClick(
                            authorId: String?,
                            authorImage: String?,
                            authorName: String?,
                            authorPath: String?
                        ) {
                            val bundle = Bundle()
                            bundle.putString("authorImage", authorImage)
                            bundle.putString("authorId", authorId)
                            bundle.putString("authorName", authorName)
                            bundle.putString("url", columnModel?.pathString)
                            navigate(R.id.writerProfileFragment, bundle )
                        }
                    }
                ))
            }

        }
        // repeatOnLifecycle re-runs its block on every return to STARTED; this flag keeps the list
        // from being built twice or getting a second header and ad.
        var assembled = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                if (assembled) return@repeatOnLifecycle
                assembled = true
                // Sets up the interstitial ad for this column each time a result is assembled.
                columnModel!!.createInterstitialAd(
                    requireActivity(),
                    this@ColumnDetailFragment
                )
                // Both are inserted at index 0, so the final order is banner ad, header, body
                // items, show-all button, then featured news.
                myArray.add(
                    0,
                    ColumnDetailHeaderDTO(
                        columnModel!!.writerFullName,
                        columnModel!!.title ?: "",
                        columnModel!!.writerFiles,
                        columnModel!!.modifiedDate,
                        columnModel!!.description,
                        columnModel!!.startDate
                    )
                )
                myArray.add(0,columnModel!!.convertToAdDTO(
                    "/diger/320x50",
                    requireActivity(), pageType = "pagetype_column",
                    adSize = AdSize.BANNER
                ))
                binding.columnDetailTextViewArticleTitle.text = columnModel!!.title
                // The modified date is parsed as a UTC timestamp with milliseconds and a literal
                // Z, then formatted with Turkish month names in the device's default time zone.
                if (columnModel!!.modifiedDate != null) {
                    val dateString = columnModel!!.modifiedDate

                    // Mevcut tarih formatını belirle
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("tr"))
                    inputFormat.timeZone = TimeZone.getTimeZone("UTC")

                    // İstenen çıktı formatını belirle
                    val outputFormat = SimpleDateFormat("MMM. dd, yyyy HH:mm", Locale("tr"))

                    try {
                        // Metni inputFormat kullanarak tarihe dönüştür
                        val date = inputFormat.parse(dateString)

                        // Tarihi outputFormat'e göre dönüştür ve yazdır
                        val formattedDate = outputFormat.format(date)
                        binding.columnDetailTextViewModifiedDate.text = formattedDate
                    } catch (e: ParseException) {
                        // On a parse failure the stack trace is printed and the date label keeps
                        // its previous text.
                        e.printStackTrace()
                    }
                }
                val listDTO = columnModel!!.featuredNews?.contents


                // The featured-news block is added only when the model has a featured list. A tap
                // passes simplified copies of the tapped item and of the whole list under
                // "current" and "items" to the detail screen.
                if (listDTO != null) {
                    myArray.add(
                        DetailFeatursNewsDTO(
                            listDTO.toMutableList(),
                            object : OnFeaturedNewsClickListener {
                                override fun onNewsClicked(current: Content?, allItems: List<Content>) {
                                    val bundle = Bundle()
                                    bundle.putParcelable("current", current!!.simplifyContent())
                                    val list = ArrayList<Content>()
                                    for (item in allItems) {
                                        list.add(item.simplifyContent())
                                    }
                                    bundle.putParcelableArrayList("items", list)
                                    navigate(
                                        R.id.detailFragment,
                                        bundle
                                    )
                                }

                                // "Show all" switches the bottom navigation to the notification
                                // tab instead of navigating within this screen.
                                override fun onShowAllFeaturedNewsClicked() {
                                    (requireActivity() as MainActivity).setBottomNavigationItem(R.id.notificationFragment)
                                }

                            }
                        )
                    )
                }
                // This is the only place the adapter is created; once it is assigned, onResume's
                // ad refresh and pauseAudio can act on its items.
                recyclerAdapter = DemirorenRecyclerViewAdapter()
                recyclerAdapter.adapter.update(myArray)
                // Only LinkImageDTO taps are handled, opening their pageUrl in the web view
                // screen; taps on other item types do nothing here.
                recyclerAdapter.adapter.itemClickListener = { item, _ ->
                    if (item is LinkImageDTO) {
                        navigate(
                            R.id.webViewFragment, bundleOf(
                                "url" to item.pageUrl
                            )
                        )
                    }
                }
                // Player callbacks are forwarded to AnalyticsManager, using the view model's news
                // id for progress and failure and its content id for elapsed time.
                recyclerAdapter.adapter
                    .videoEventListener = (object : VideoEventListener {
                        override fun onVideoPercentage(videoPercentage: Int) {
                            AnalyticsManager.getInstance()
                                .sendVideoStatusEvent(
                                    columnDetailViewModel.getNewsId(),
                                    videoPercentage
                                )
                        }

                        override fun onVideoFailed() {
                            AnalyticsManager.getInstance()
                                .sendVideoFailedEvent(columnDetailViewModel.getNewsId())
                        }

                        override fun onTimeElapsed(timeElapsed: Int) {
                            AnalyticsManager.getInstance()
                                .sendVideoTimeTrackEvent(
                                    columnDetailViewModel.getContentId(),
                                    timeElapsed
                                )
                        }

                        override fun onVideoDetailsEvent(duration: Long?) {
                            val data = columnDetailViewModel.getVideoEventData(duration)
                            AnalyticsManager.getInstance()
                                .sendVideoEvent(data)
                        }

                    })
                // Live-video watch time is reported under this fragment's class name.
                recyclerAdapter.adapter
                    .onLiveVideoTrackedListener = { time ->
                        AnalyticsManager.getInstance()
                            .sendWatchLiveTimeEvent(
                                this@ColumnDetailFragment.javaClass.simpleName,
                                time
                            )
                    }
                binding.columnDetailRecyclerViewTextList.adapter = recyclerAdapter.adapter
                binding.columnDetailRecyclerViewTextList.setItemViewCacheSize(2000)
            }
        }
    }
    /**
     * Replaces each %uXXXX escape with the character for its four hex digits; for example,
     * "%u015Fi" becomes "şi". The fixed replacements afterwards only matter for escapes that
     * remain after the loop stopped on an error.
     */
    private fun decodeChars(value: String): String {
        var newValue = value
        try {
            // Each pass searches again from the start of the string, because replace changes every
            // copy of the escape at once.
            var onFirst = newValue.indexOf("%u", ignoreCase = false)

            try {
                while (onFirst >= 0) {
                    val second = onFirst + 2
                    val third = onFirst + 6

                    // A "%u" with fewer than four characters after it makes substring throw, and
                    // non-hex digits make toLong throw. Either one ends the loop through the catch
                    // and leaves the rest of the string as it is.
                    val hexValue = newValue.substring(second, third)
                    val longValue = hexValue.toLong(16)

                    val charValue = longValue.toInt().toChar()
                    newValue = newValue.replace("%u$hexValue", charValue.toString(), ignoreCase = false)
                    onFirst = newValue.indexOf("%u", ignoreCase = false)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Literal substitutions applied after the loop, whether it finished or stopped early.
        newValue = newValue.replace("%7","7",ignoreCase = false)
        newValue = newValue.replace("%u0131","ı",ignoreCase = false)
        newValue = newValue.replace("%u0130","İ",ignoreCase = false)
        newValue = newValue.replace("%u015F","ş",ignoreCase = false)
        newValue = newValue.replace("%u015E","Ş",ignoreCase = false)
        newValue = newValue.replace("%u011F","ğ",ignoreCase = false)
        newValue = newValue.replace("%u011E","Ğ",ignoreCase = false)
        newValue = newValue.replace("%u00F6","ö",ignoreCase = false)
        newValue = newValue.replace("%u00D6","Ö",ignoreCase = false)
        newValue = newValue.replace("%u00FC","ü",ignoreCase = false)
        newValue = newValue.replace("%u00DC","Ü",ignoreCase = false)
        newValue = newValue.replace("%u00E7","ç",ignoreCase = false)
        newValue = newValue.replace("%u00C7","Ç",ignoreCase = false)
        newValue = newValue.replace("%u2019","'",ignoreCase = false)

        return newValue
    }


    /**
     * Pauses the first audio element in each audio embed that has a laid-out view. Any exception,
     * including access before recyclerAdapter is assigned or a row that is not a LinearLayout, is
     * swallowed.
     */
    private fun pauseAudio(){
        try {
            val layoutManager =
                binding.columnDetailRecyclerViewTextList.layoutManager as LinearLayoutManager
            val itemsList = recyclerAdapter._adapter.items.withIndex()
                .filter { it.value is WebViewDTO }.map { it.index }
            // Positions without an attached view are skipped, since their WebViews cannot be
            // reached through the layout manager.
            for (i in itemsList) {
                // Eğer tarayıcı şu anda görünür durumda değilse işlem yapmaya gerek yok
                if (i < 0 || i >= recyclerAdapter._adapter.items.size || layoutManager.findViewByPosition(
                        i
                    ) == null
                ) continue


                val webViewItem = recyclerAdapter._adapter.items[i] as WebViewDTO

                if (webViewItem.isAudio) {
                    val itemLastVisible = layoutManager.findViewByPosition(i) as LinearLayout
                    val web = itemLastVisible.findViewById<WebView>(sytaro.mobil.component.R.id.webViewItem_webView)
                    web.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                }
            }
        }catch (ex:Exception){

        }
    }
    /**
     * Pausing on pause and on detach stops embedded audio when the screen is covered or removed,
     * not only when back is pressed.
     */
    override fun onPause() {
        super.onPause()
        pauseAudio()
    }
    override fun onDetach() {
        super.onDetach()
        pauseAudio()
    }
    /**
     * Delegates to the view model, using this fragment's class name as the screen label.
     */
    fun getShareEventModel(): ShareEventModel? {
        return columnDetailViewModel.getShareEventModel(this.javaClass.simpleName)
    }
}
