package ralroren.sytaro.ui.pages.detail.gallery

import android.net.http.SslError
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

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R

import com.dailymotion.android.player.sdk.PlayerWebView

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.dtos.DetailNewsPhotoGalleryModel
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.data.response.dataclasses.Writer
import ralroren.sytaro.data.utils.dateConverter
import ralroren.sytaro.databinding.FragmentGalleryDetailBinding
import ralroren.sytaro.helper.LogScreenModel
import ralroren.sytaro.managers.AnalyticsManager
import ralroren.sytaro.ui.pages.detail.DetailViewModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.toClearForGTM
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.GalleryVideoDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter

import kotlinx.coroutines.launch

import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class GalleryDetailFragment : Hilt_GalleryDetailFragment<FragmentGalleryDetailBinding>(false, false, true) {

    lateinit var item: Content
    lateinit var recyclerAdapter: DemirorenRecyclerViewAdapter
    val items: MutableList<DisplayItem> = mutableListOf()
    private val galleryDetailViewModel: DetailViewModel by viewModels()
    var isResponse = false
    var indicatorView: View? = null
    private val videoPos = HashMap<String, Int>()
    var lastSeenImageIndex = -1
    var firstLoad = true
    var totalImageCount = 0
    var videoCount = 0
    var photoCount = 0
    var tags : String? = null
    var itemCount : Int = 0
    var pathSplitted : List<String>? = null
    var numbers : MutableList<Int> = mutableListOf( 0, 0, 0, 0)
    private var galleryModel : DetailNewsPhotoGalleryModel? = null
    var pageScrolledListener : OnAuthorDetailPageScrolled? = null
    override fun getViewBinding(): FragmentGalleryDetailBinding =
        FragmentGalleryDetailBinding.inflate(layoutInflater)

    override fun onDetach() {
        super.onDetach()
        newsPauseVideo()
        pauseAudio()
    }

    override fun onResume() {
        super.onResume()
        // The page view is sent only while the fragment is visible.
        if(this.isVisible){
            setDmpPageView("https://www.news-portal.example" + item.url, item.title.toString())
        }

        // The adapter only exists after a detail response and the WebView result. Before that
        // there are no ad rows to refresh.
        if (::recyclerAdapter.isInitialized) {
            val isInterstitialAd = indicatorView?.context?.let {
                getPref(it, "isInterstitialAd", false)
            }.orElse()
            if (!isInterstitialAd) {
                // The first onResume after creation is skipped, so ads are refreshed only when the
                // user returns to the screen.
                if (!firstLoad) {
                    recyclerAdapter.adapter.items.forEachIndexed { index, displayItem ->
                        if (displayItem is AdmobAdsDTO) {
                            // Only ad rows with a bound view holder are refreshed, by clicking
                            // their refresh button. For off-screen rows the lookup returns null.
                            binding.galleryDetailRecyclerViewGalleryList
                                .findViewHolderForAdapterPosition(index)
                                ?.itemView?.findViewById<Button>(R.id.btnRefresh)?.performClick()
                        }
                    }
                }
            }
        }

        // Cleared after the check so the very first resume never triggers a refresh.
        firstLoad = false
    }

    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()

        // The "model" argument is required; !! throws if it is missing.
        item = requireArguments().getParcelable<Content>("model")!!

        // A large view cache keeps rows scrolled off screen instead of rebinding them, so their
        // WebView and player state is kept.
        binding.galleryDetailRecyclerViewGalleryList.setItemViewCacheSize(2000)

        binding.galleryDetailRecyclerViewGalleryList.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // These return RecyclerView.NO_POSITION (-1), not null, when no row is fully
                // visible. In that case lastSeenImageIndex becomes -1 and none of the ranges below
                // match.
                val firstVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)?.findFirstCompletelyVisibleItemPosition()
                val lastVisibleItem = (recyclerView.layoutManager as LinearLayoutManager?)?.findLastCompletelyVisibleItemPosition()

                if(firstVisibleItem != null && lastVisibleItem != null){
                    lastSeenImageIndex = firstVisibleItem

                    // Remember the first position seen in each quarter of the gallery
                    if(firstVisibleItem in 0..3){
                        if(numbers[0]==0) numbers[0]=firstVisibleItem
                    }else if(firstVisibleItem in 4..7){
                        if(numbers[1]==0) numbers[1]=firstVisibleItem
                    }else if(firstVisibleItem in 8..11){
                        if(numbers[2]==0) numbers[2]=firstVisibleItem
                    }else if(firstVisibleItem in 12..itemCount){
                        if(numbers[3]==0) numbers[3]=firstVisibleItem
                    }

                    // At the end of the list, scroll back to the first quarter that was not seen
                    if(lastVisibleItem >= itemCount){
                        if(numbers[0] == 0){
                            binding.galleryDetailRecyclerViewGalleryList.smoothScrollToPosition(0)
                        }else if(numbers[1] == 0){
                            binding.galleryDetailRecyclerViewGalleryList.smoothScrollToPosition(itemCount/4)
                        }else if(numbers[2] == 0){
                            binding.galleryDetailRecyclerViewGalleryList.smoothScrollToPosition(2*(itemCount/4))
                        }else if(numbers[3] == 0){
                            binding.galleryDetailRecyclerViewGalleryList.smoothScrollToPosition(3*(itemCount/4))
                        }
                    }
                }
            }
        })

        val newsDetailFlow = galleryDetailViewModel._newsDetailFlow
        val newsDetailLifecycleOwner = viewLifecycleOwner
        newsDetailLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps the collection running while the fragment is stopped and cancels it
            // only when the view is destroyed.
            newsDetailLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                newsDetailFlow.collect {
                    when (it) {
                        is ApiState.Loading -> {
                            showLoadingProgress()
                        }

                        is ApiState.Success -> {
                            val dateConverted = dateConverter(it.data.publishDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ssZ", "dd.MM.yyyy")
                            // Counts every mapped image; the total is reported as number6 in
                            // onPause.
                            val list = it.data.galleryImages?.map { it1 ->
                                totalImageCount += 1

                                GalleryContentDTO(
                                    image = "${ArticleConstants.images}/${
                                        it1.img?.replace(
                                            "/img",
                                            ""
                                        )
                                    }",
                                    imageWidth = it1.width.toString(),
                                    imageHeight = it1.height.toString(),
                                    tags=it1.seo,
                                    publishDate = dateConverted

                                )
                            }

                            galleryModel = DetailNewsPhotoGalleryModel(
                                iid = it.data.iid,
                                imageList = list,
                                topImageType = it.data.topImageType,
                                publishDate = dateConverted,
                                title = it.data.title,
                                abstract = stripHtml(it.data.abstract.orEmpty()),
                                impressionNo = it.data.impressionNo,
                                data = it.data.seo,
                                writer = Writer(
                                    fullName = it.data.writer?.fullName,
                                    image = it.data.writer?.image?.ifEmpty { null },
                                    twitter = it.data.writer?.twitter,
                                    instagram = it.data.writer?.instagram,
                                    guid = it.data.writer?.guid
                                ),
                                startDate = it.data.startDate?.replace("T00:00:00+03:00", "")?.replace("-", "") ?: "",
                                url = it.data.url ?: "",
                                content = it.data.body,
                                slowSortPath = it.data.confidentiality,
                                ogImage = it.data.ogImage,
                                videoUrl = it.data.relatedVideo?.url.orEmpty().ifEmpty { null },
                                mobileImg = it.data.mobileImg.orEmpty().ifEmpty { null },
                                longTitle = it.data.title
                            )

                            // Image tags are joined with " , "; an image without tags adds an
                            // empty entry.
                            tags = galleryModel?.imageList?.joinToString (separator = " , " ) {it.tags.orEmpty()} ?: ""
                            itemCount = galleryModel?.imageList?.size.orElse(0)
                            pathSplitted = galleryModel?.url?.split("/")

                            // Two images per row, the last row keeps a single image for odd counts
                            if (list != null) {
                                // Five images give rows (0,1) and (2,3), and the single image 4 is
                                // added after the loop.
                                for (i in 0 until list.size / 2)
                                    items.add(
                                        GalleryItemDTO(
                                            leftContent = list[i * 2],
                                            rightContent = list[(i * 2) + 1],
                                            startDate = dateConverted,
                                            title = galleryModel?.title,
                                            ogImage = it.data.ogImage,
                                            url = it.data.url
                                        )
                                    )
                                if (list.size % 2 != 0)
                                    items.add(
                                        GalleryItemDTO(
                                            leftContent = list[list.size - 1],
                                            startDate = dateConverted,
                                            title = galleryModel?.title,
                                            ogImage = it.data.ogImage,
                                            url = it.data.url
                                        )
                                    )
                            }

                            if (!list.isNullOrEmpty()) {
                                // At most the first four related galleries are shown. They are
                                // only added when the gallery has images.
                                it.data.relatedGalleries?.let {
                                    items.add(
                                        RelatedItemDto(
                                            title = "İLGİLİ GALERİLER",
                                            items = it.subList(0, if (it.size < 4) it.size else 4),
                                            paddingTop = 24,

                                            viewType = R.layout.item_home_news4,
                                            outerViewType = R.layout.item_home_title_2_list_3,
                                            outerViewHolderClass = BnhHorizontalListViewHolder::class.java
                                        )
                                    )
                                }
                            }

                            it.data.body?.let {
                                it1 -> setupWebView(it1)
                            }

                            // The listener receives the live items list, which later callbacks
                            // keep modifying.
                            if(pageScrolledListener!=null){
                                pageScrolledListener?.onPageScrolled(items)
                            }

                            it.data.relatedVideo?.url?.let { it1 ->
                                galleryDetailViewModel.getVideoUrls(it1)
                            }

                            // With a related video, the adapter update is left to the video URL
                            // collector so the video is in place first. In either case the adapter
                            // is only built once isResponse shows the WebView result arrived.
                            if(it.data.relatedVideo == null){
                                if (isResponse) {
                                    if (!::recyclerAdapter.isInitialized) {
                                        recyclerAdapter = DemirorenRecyclerViewAdapter(
                                            this@GalleryDetailFragment,
                                            items
                                        )
                                        binding.galleryDetailRecyclerViewGalleryList.adapter = recyclerAdapter
                                    } else {
                                        recyclerAdapter.adapter.items = items
                                        recyclerAdapter.adapter.notifyDataSetChanged()
                                    }
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

        showLoadingProgress()
        // Quote characters are stripped from the id. A missing id requests the detail with an
        // empty string.
        galleryDetailViewModel.fetchNewsDetail(item.id?.replace("\"", "") ?: "")

        val videoNewsFlow = galleryDetailViewModel._videoNewsFLow
        val videoNewsLifecycleOwner = viewLifecycleOwner
        videoNewsLifecycleOwner.lifecycleScope.launch {
            videoNewsLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                videoNewsFlow.collect {
                    when (it) {
                        is ApiState.Loading -> {
                        }

                        is ApiState.Success -> {
                            val list = it.data.map { item ->
                                GalleryVideoDTO(
                                    url = "https:${item.file.orEmpty()}",
                                    mediaWidth = (item.width ?: 320).toFloat(),
                                    mediaHeight = (item.height
                                        ?: 180).toFloat(),
                                    justId = ""
                                )
                            }
                            // Only the first video is used, and only while no other row exists, so
                            // it lands at position 0. Its videoPos key is "" because justId is set
                            // to "".
                            if (items.isEmpty() && list.isNotEmpty()) {
                                items.add(list.first())
                                videoCount += 1
                                videoPos[list.first().justId ?: ""] = 0
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
    private fun setupWebView(htmlData: String) {
        // Registered before loadUrl because a JavaScript interface only becomes visible to the
        // page on the next load. "AndroidInterface" is the global name the page script uses to
        // reach htmlResult.
        binding.galleryDetailWebViewParsedWebView.addJavascriptInterface(
            WebAppInterface(),
            "AndroidInterface"
        )
        binding.galleryDetailWebViewParsedWebView.settings.javaScriptEnabled = true
        binding.galleryDetailWebViewParsedWebView.settings.domStorageEnabled = true
        // The client is set before loading so that onPageFinished fires for index.html and
        // triggers the body parse.
        binding.galleryDetailWebViewParsedWebView.webViewClient = NewDetailWebViewClient(htmlData)
        binding.galleryDetailWebViewParsedWebView.webChromeClient = NewsDetailWebChromeClient()
        binding.galleryDetailWebViewParsedWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.galleryDetailWebViewParsedWebView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.galleryDetailWebViewParsedWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        binding.galleryDetailWebViewParsedWebView.loadUrl("file:///android_asset/index.html")

    }
    inner class WebAppInterface {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            // JavaScript calls this on a WebView-owned background thread, not the main thread.
            // parseJsonData therefore does its list and adapter work inside a lifecycleScope
            // coroutine, which runs on the main dispatcher.
            isResponse = true
            parseJsonData(result)
        }
    }
    fun parseJsonData(stringJson: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                lifecycleScope.launch {
                    try {
                        // A null result becomes "", which JSONArray rejects. That exception, like
                        // any malformed JSON, is caught below and leaves items unchanged.
                        val result = JSONArray(stringJson.orEmpty())
                        val objects: List<DisplayItem> = (0 until result.length()).mapNotNull { index ->
                            val element = result.optJSONObject(index) ?: return@mapNotNull null

                            // Only "wysiwyg" and "ads" entries become rows. Any other key, and any
                            // element that is not an object, is dropped by mapNotNull.
                            when (element.optString("key")) {

                                "wysiwyg" -> {
                                    WebViewDTO(
                                        html = decodeChars(element.optString("html")),
                                        videoRateSpotId = element.optString("videoRatespotId"),
                                        videoId = element.optString("videoId")
                                    )
                                }

                                "ads" -> {
                                    AdmobAdsDTO(
                                        showAds = true
                                    )
                                }

                                else -> {
                                    null
                                }
                            }
                        }
                        // Inserts the parsed rows at index 1 so a video already placed at index 0
                        // stays first. On an empty list minOf gives 0, which avoids an
                        // IndexOutOfBoundsException.
                        items.addAll(minOf(1, items.size), objects)

                        isResponse = true
                        if (!::recyclerAdapter.isInitialized) {
                            recyclerAdapter = DemirorenRecyclerViewAdapter(
                                this@GalleryDetailFragment,
                                items
                            )
                            binding.galleryDetailRecyclerViewGalleryList.adapter = recyclerAdapter
                        } else {
                            recyclerAdapter.adapter.items = items
                            recyclerAdapter.adapter.notifyDataSetChanged()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        val videoUrlFlow = galleryDetailViewModel._videoUrlFLow
        val videoUrlLifecycleOwner = viewLifecycleOwner
        videoUrlLifecycleOwner.lifecycleScope.launch {
            videoUrlLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                videoUrlFlow.collect {
                    when (it) {
                        is ApiState.Loading -> {
                        }

                        is ApiState.Success -> {
                            // The video URL state must carry a SnappLiveVideoDTO; any other type
                            // throws here.
                            val gd = it.data as SnappLiveVideoDTO

                            val galleryVideoDTO = gd.result.map { item2 ->
                                return@map GalleryVideoDTO(
                                    url = item2.orEmpty(),
                                    description = galleryModel?.content.orEmpty(),
                                    longTitle = galleryModel?.longTitle.orEmpty()
                                )
                            }

                            if (galleryVideoDTO.isNotEmpty()) {
                                // The video goes to index 1, right after the first row, or to
                                // index 0 when the list is still empty. Because the body rows also
                                // insert at index 1, whichever arrives later sits above the other.
                                items.add(minOf(1, items.size), galleryVideoDTO.first())
                            }

                            if (isResponse) {
                                if (!::recyclerAdapter.isInitialized) {
                                    recyclerAdapter = DemirorenRecyclerViewAdapter(
                                        this@GalleryDetailFragment,
                                        items
                                    )
                                    binding.galleryDetailRecyclerViewGalleryList.adapter = recyclerAdapter
                                } else {
                                    recyclerAdapter.adapter.items = items
                                    recyclerAdapter.adapter.notifyDataSetChanged()
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }

    }

    // Decodes the %uXXXX sequences produced by JavaScript escape()
    private fun decodeChars(str: String): String {
        var decoded = str
        try {
            var index = decoded.indexOf("%u")
            while (index >= 0) {
                // Reads the four hex digits after "%u". If fewer than four characters follow, or
                // they are not hex, the exception ends the loop and the text decoded so far is
                // kept. replace swaps every copy of the same sequence in one pass.
                val hex = decoded.substring(index + 2, index + 6)
                val code = hex.toLong(16)
                decoded = decoded.replace("%u$hex", code.toInt().toChar().toString())
                index = decoded.indexOf("%u")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The loop above removes every well-formed %uXXXX sequence. These fixed replacements only
        // take effect when the loop stopped early on an exception.
        return decoded
            .replace("%7", "7")
            .replace("%u0131", "\u0131")
            .replace("%u0130", "\u0130")
            .replace("%u015F", "\u015f")
            .replace("%u015E", "\u015e")
            .replace("%u011F", "\u011f")
            .replace("%u011E", "\u011e")
            .replace("%u00F6", "\u00f6")
            .replace("%u00D6", "\u00d6")
            .replace("%u00FC", "\u00fc")
            .replace("%u00DC", "\u00dc")
            .replace("%u00E7", "\u00e7")
            .replace("%u00C7", "\u00c7")
            .replace("%u2019", "'")
    }

    private class NewDetailWebViewClient(var htmlData: String) :
        WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Runs once index.html has loaded and calls the page's htmlParseAndroid with the
            // article body. JSONObject.quote turns the body into a valid JS string literal,
            // escaping quotes, backslashes and newlines, so arbitrary HTML cannot break the
            // script. The return value is passed to alert, which NewsDetailWebChromeClient
            // swallows.
            view.loadUrl("javascript:alert(htmlParseAndroid(" + JSONObject.quote(htmlData) + "))")
        }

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

        /**
         * The default implementation cancels the request that failed the SSL check.
         */
        override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
            super.onReceivedSslError(view, handler, error)
        }

    }

    private class NewsDetailWebChromeClient : WebChromeClient() {
        override fun onJsAlert(
            view: WebView,
            url: String,
            message: String,
            result: JsResult?
        ): Boolean {
            // Confirming and returning true marks the alert as handled, so no dialog appears and
            // the page's script goes on.
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    override fun onPause() {
        super.onPause()
        newsPauseVideo()
        pauseAudio()

        val number0 = (tags ?: "").toClearForGTM()
        val model =
            LogScreenModel(
                contentTitle = galleryModel?.title.orEmpty(),
                contentCat1 = pathSplitted?.getOrNull(0)?.orEmpty() ?: "",
                contentCat2 = pathSplitted?.getOrNull(1)?.orEmpty() ?: "",
                contentCat3 = pathSplitted?.getOrNull(2)?.orEmpty() ?: "",
                number0 = number0,
                number1 = "newsgaleri",
                number2 = galleryModel?.iid.orEmpty(),
                number3 = dateConverter(galleryModel?.startDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ssZ", "yyyyMMdd"),
                number4 = dateConverter(galleryModel?.startDate.orEmpty(), "yyyy-MM-dd'T'HH:mm:ssZ", "HH:mm:ss"),
                number5 = if(photoCount>0) "1" else "0",
                number6 = totalImageCount.toString(),
                number7 = if(videoCount>0) "1" else "0",
                number8 = videoCount.toString(),

                type = "detail",
                number9 = galleryModel?.url.orEmpty(),
                number10 = lastSeenImageIndex.toString(),
                number11 = galleryModel?.writer?.fullName.orEmpty()
            )


        AnalyticsManager.getInstance().sendNewsTypeEvent(model,javaClass.simpleName)
        sendAnalyticsData(model)


    }

    override fun onStop() {
        super.onStop()
        newsPauseVideo()
    }

    private fun newsPauseVideo() {
        // Also called from onDetach, when the view may already be gone, and before the adapter
        // exists. Any such exception simply ends the pause.
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager?
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager?.findLastVisibleItemPosition()

            // Touching recyclerAdapter before it is assigned throws, which the catch turns into a
            // no-op.
            val positions = recyclerAdapter._adapter.items.withIndex()
                .filter { it.value is GalleryVideoDTO }
                .map { it.index }

            positions.forEach { it ->
                if (it in firstVisibleItem.orElse()..lastVisibleItem.orElse()) {
                    val video = layoutManager?.findViewByPosition(it)
                        ?.let { video -> (video as LinearLayout).findViewById<PlayerWebView>(R.id.content_card_dailymotion) }
                    video?.pause()
                }
            }
        } catch (exception: Exception) {
            return
        }
    }

    private fun pauseAudio() {
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager?

            val positions = recyclerAdapter._adapter.items.withIndex()
                .filter { it.value is WebViewDTO }
                .map { it.index }

            positions.forEach { it ->
                if (it >= 0 && it < recyclerAdapter._adapter.items.size )
                    if (layoutManager?.findViewByPosition(it) != null) {
                        val item =
                            recyclerAdapter._adapter.items[it] as WebViewDTO
                        if ((item).isAudio) {
                            val videoItem =
                                layoutManager.findViewByPosition(it) as LinearLayout
                            val webView =
                                videoItem.findViewById<WebView>(R.id.webViewItem_webView)
                            // Pauses only the first audio element in that row's WebView.
                            webView.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                        }
                    }
            }
        } catch (exception: Exception) {
            return
        }
    }

    fun getShareEventModel(): ShareEventModel {
        return galleryDetailViewModel.getShareEventModel(javaClass.simpleName)
    }

}
