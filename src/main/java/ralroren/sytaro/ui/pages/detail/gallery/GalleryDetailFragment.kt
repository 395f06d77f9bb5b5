/*
 * Shows a gallery news detail screen. It reads a Content from the fragment arguments, asks the
 * DetailViewModel for the news detail, and collects the view model's flows on the view lifecycle.
 * Article HTML is handed to a local asset page in a WebView. That page's script runs
 * htmlParseAndroid and reports back through the AndroidInterface bridge, which starts
 * parseJsonData. Lifecycle callbacks pause on-screen Dailymotion players and web audio, and
 * refresh ad rows on later resumes. On pause, the gallery counters and model fields are turned
 * into a LogScreenModel that is sent to analytics.
 */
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

import sytaro.mobil.component.R

import com.dailymotion.android.player.sdk.PlayerWebView

import dagger.hilt.android.AndroidEntryPoint

import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.data.dtos.DetailNewsPhotoGalleryModel
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.response.dataclasses.Content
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

import kotlin.jvm.internal.Ref

import org.json.JSONObject

@AndroidEntryPoint
class GalleryDetailFragment : Hilt_GalleryDetailFragment<FragmentGalleryDetailBinding>(false, false, true) {

    /**
     * Set in initViews from the "model" argument. onResume reads item.url and item.title, so they
     * depend on initViews having already run.
     */
    lateinit var item: Content
    lateinit var recyclerAdapter: DemirorenRecyclerViewAdapter
    val items: MutableList<DisplayItem> = mutableListOf()
    val galleryDetailViewModel: DetailViewModel by viewModels()
    /**
     * Becomes true once the page script has called htmlResult through the JavaScript bridge.
     */
    var isResponse = false
    var indicatorView: View? = null
    private val videoPos = HashMap<String, Int>()
    /**
     * Starts at -1 and is reported unchanged as number10 in onPause, so -1 means no index was
     * recorded.
     */
    var lastSeenImageIndex = -1
    /**
     * onResume clears this at its very end, so ad rows are only refreshed on the second and later
     * resumes.
     */
    var firstLoad = true
    /**
     * totalImageCount, videoCount and photoCount feed number6, number8 and the 0/1 flags number5
     * and number7 of the screen log.
     */
    var totalImageCount = 0
    var videoCount = 0
    var photoCount = 0
    var tags : String? = null
    var itemCount : Int = 0
    /**
     * The first three entries become contentCat1 to contentCat3. A missing entry or a null list
     * gives "".
     */
    var pathSplitted : List<String>? = null
    var numbers : MutableList<Int> = mutableListOf( 0, 0, 0, 0)
    var galleryModel : DetailNewsPhotoGalleryModel? = null
    var pageScrolledListener : OnAuthorDetailPageScrolled? = null
    override fun getViewBinding(): FragmentGalleryDetailBinding =
        FragmentGalleryDetailBinding.inflate(layoutInflater)

    /**
     * Both pause helpers catch every exception, so they return quietly when the view or adapter is
     * no longer there.
     */
    override fun onDetach() {
        super.onDetach()
        newsPauseVideo()
        pauseAudio()
    }

    /**
     * Sends a page view built from the fixed host plus item.url, but only while the fragment is
     * visible. It then checks whether the ad rows need refreshing.
     */
    override fun onResume() {
        super.onResume()
        if(this.isVisible){
            setDmpPageView("https://www.news-portal.example" + item.url, item.title.toString())
        }

        if (::recyclerAdapter.isInitialized) {
            // Reads the "isInterstitialAd" preference with default false. When indicatorView or
            // its context is null, the value comes from orElse().
            val isInterstitialAd = indicatorView?.context?.let {
                it.getPref("isInterstitialAd", false)
            }.orElse()
            if (!isInterstitialAd) {
                if (!firstLoad) {
                    // For each AdmobAdsDTO row, presses its btnRefresh button. Rows that are not
                    // currently bound have no view holder and are skipped.
                    recyclerAdapter.adapter.items.forEachIndexed { index, displayItem ->
                        if (displayItem is AdmobAdsDTO) {
                            binding.galleryDetailRecyclerViewGalleryList
                                .findViewHolderForAdapterPosition(index)
                                ?.itemView?.findViewById<Button>(R.id.btnRefresh)?.performClick()
                        }
                    }
                }
            }
        }

        firstLoad = false
    }

    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()

        // The !! throws if the "model" argument is missing.
        item = requireArguments().getParcelable<Content>("model")!!

        // Keeps up to 2000 scrolled-off item views instead of rebinding them.
        binding.galleryDetailRecyclerViewGalleryList.setItemViewCacheSize(2000)

        binding.galleryDetailRecyclerViewGalleryList.addOnScrollListener(
            GalleryDetailScrollListener(Ref.ObjectRef(), this)
        )

        // The collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed. It is launched before fetchNewsDetail is called.
        val newsDetailFlow = galleryDetailViewModel._newsDetailFlow
        val newsDetailLifecycleOwner = viewLifecycleOwner
        newsDetailLifecycleOwner.lifecycleScope.launch {
            collectDetailResponses(newsDetailLifecycleOwner, Lifecycle.State.CREATED, newsDetailFlow, this@GalleryDetailFragment)
        }

        showLoadingProgress()
        // Strips double quotes from the id, so "\"123\"" becomes "123". A null id is sent as "".
        galleryDetailViewModel.fetchNewsDetail(item.id?.replace("\"", "") ?: "")

        val videoNewsFlow = galleryDetailViewModel._videoNewsFLow
        val videoNewsLifecycleOwner = viewLifecycleOwner
        videoNewsLifecycleOwner.lifecycleScope.launch {
            collectGalleryVideo(videoNewsLifecycleOwner, Lifecycle.State.CREATED, videoNewsFlow, this@GalleryDetailFragment)
        }
    }
    fun setupWebView(htmlData: String) {
        // The bridge is registered before loadUrl, so the asset page can call
        // AndroidInterface.htmlResult once it has loaded.
        binding.galleryDetailWebViewParsedWebView.addJavascriptInterface(
            WebAppInterface(),
            "AndroidInterface"
        )
        binding.galleryDetailWebViewParsedWebView.settings.javaScriptEnabled = true
        binding.galleryDetailWebViewParsedWebView.settings.domStorageEnabled = true
        // The client keeps htmlData and injects it into the page when loading finishes.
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
            isResponse = true
            parseJsonData(result)
        }
    }
    /**
     * Launches parseJsonDataBody under repeatOnLifecycle(CREATED) and also starts collecting the
     * video URL flow on the view lifecycle. Each call starts both again.
     */
    fun parseJsonData(stringJson: String?) {
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                lifecycleScope.launch {
                    parseJsonDataBody()
                }
            }
        }

        val videoUrlFlow = galleryDetailViewModel._videoUrlFLow
        val videoUrlLifecycleOwner = viewLifecycleOwner
        videoUrlLifecycleOwner.lifecycleScope.launch {
            videoUrlLifecycleOwner.collectOnLifecycle(Lifecycle.State.CREATED, videoUrlFlow, this@GalleryDetailFragment)
        }

    }

    // Decodes the %uXXXX sequences produced by JavaScript escape()
    private fun decodeChars(str: String): String {
        var decoded = str
        try {
            var index = decoded.indexOf("%u")
            while (index >= 0) {
                val hex = decoded.substring(index + 2, index + 6)
                val code = hex.toLong(16)
                decoded = decoded.replace("%u$hex", code.toInt().toChar().toString())
                index = decoded.indexOf("%u")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // After the loop, the fixed table below only matters if the loop stopped early. "%7" is
        // turned into "7" before the table entries are applied.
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
            // JSONObject.quote turns htmlData into a quoted, escaped JavaScript string literal, so
            // quotes and newlines in the HTML cannot break the script. The value returned by
            // htmlParseAndroid is passed to alert, which NewsDetailWebChromeClient swallows.
            view.loadUrl("javascript:alert(htmlParseAndroid(" + JSONObject.quote(htmlData) + "))")
        }

        /**
         * These three overrides only delegate to WebViewClient. For SSL errors, the default
         * behaviour cancels the load.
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
            // the script continues.
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }

    /**
     * Pauses media first, then builds and sends the screen log.
     */
    override fun onPause() {
        super.onPause()
        newsPauseVideo()
        pauseAudio()

        // Null tags are passed on as "".
        val number0 = toClearForGTM(tags ?: "")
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


        // The same model goes to AnalyticsManager and to sendAnalyticsData.
        AnalyticsManager.getInstance().sendNewsTypeEvent(model,javaClass.simpleName)
        sendAnalyticsData(model)


    }

    /**
     * Only video is paused here. Audio is paused in onPause and onDetach.
     */
    override fun onStop() {
        super.onStop()
        newsPauseVideo()
    }

    /**
     * Pauses the PlayerWebView in every GalleryVideoDTO row between the first and last visible
     * positions. Any exception, such as the adapter not being initialised or an item view that is
     * not a LinearLayout, ends the method without a result.
     */
    private fun newsPauseVideo() {
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager?
            val firstVisibleItem = layoutManager?.findFirstVisibleItemPosition()
            val lastVisibleItem = layoutManager?.findLastVisibleItemPosition()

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

    /**
     * For every bound WebViewDTO row flagged isAudio, runs a script that pauses the first audio
     * element in that row's web view.
     */
    private fun pauseAudio() {
        try {
            val layoutManager =
                binding.galleryDetailRecyclerViewGalleryList.layoutManager as LinearLayoutManager?

            val positions = recyclerAdapter._adapter.items.withIndex()
                .filter { it.value is WebViewDTO }
                .map { it.index }

            positions.forEach { it ->
                if (it >= 0 && it < recyclerAdapter._adapter.items.size )
                    // findViewByPosition returns null for rows that are not laid out, so only
                    // on-screen rows are touched.
                    if (layoutManager?.findViewByPosition(it) != null) {
                        val item =
                            recyclerAdapter._adapter.items[it] as WebViewDTO
                        if ((item).isAudio) {
                            val videoItem =
                                layoutManager.findViewByPosition(it) as LinearLayout
                            val webView =
                                videoItem.findViewById<WebView>(R.id.webViewItem_webView)
                            webView.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()")
                        }
                    }
            }
        } catch (exception: Exception) {
            return
        }
    }

    /**
     * Delegates to the view model with this class's simple name. The result may be null.
     */
    fun getShareEventModel(): ShareEventModel? {
        return galleryDetailViewModel.getShareEventModel(javaClass.simpleName)
    }

}
