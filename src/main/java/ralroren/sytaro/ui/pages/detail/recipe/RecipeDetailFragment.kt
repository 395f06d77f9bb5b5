/*
 * Shows a recipe detail page by turning the detail's HTML into a list of display items. initViews
 * reads the Content argument, starts collecting the detail flow and requests the detail. Each
 * detail is passed to setupWebView, which loads a local HTML page and, when it finishes, runs that
 * page's htmlParseAndroid script on the detail HTML. htmlResult, exposed to the page as
 * AndroidInterface, passes the parsed JSON to parseJsonData. parseJsonData maps each parsed tag to
 * a DTO, hands the list to RecipeDetailParseJsonData, and fills video entries in place as the view
 * model's video flows emit. Scroll depth is reported through DMP.scrollPosition at most once per
 * milestone, tracked in numbers.
 */
package ralroren.sytaro.ui.pages.detail.recipe

import android.net.http.SslError
import android.os.Parcelable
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
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import sytaro.mobil.component.R
import com.tortaren.dmpclient.DMP
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.AndroidEntryPoint
import ralroren.sytaro.core.enums.HtmlParseTagType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.getPref
import ralroren.sytaro.core.utils.getThemeMode
import ralroren.sytaro.data.dtos.DetailRecipeModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.databinding.FragmentRecipeDetailBinding
import ralroren.sytaro.ui.pages.detail.DetailViewModel
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import ralroren.sytaro.util.helper.convertToAdDTO
import ralroren.listeners.OnAuthorDetailPageScrolled
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.model.NewsContentList
import ralroren.ui.model.RelatedContentDTO
import ralroren.ui.model.RelatedFiles
import ralroren.ui.model.RelatedProperties
import ralroren.ui.model.TaboolaDTO
import ralroren.ui.model.TextDTO
import ralroren.ui.model.VideoCardDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter
import java.lang.reflect.Type
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Hilt supplies the dependencies, and the DetailViewModel comes from viewModels(), so it is scoped
 * to this fragment.
 */
@AndroidEntryPoint
class RecipeDetailFragment : Hilt_RecipeDetailFragment<FragmentRecipeDetailBinding>(false, false, true) {

    /**
     * Set in initViews from the "model" argument. onResume reads item.url and item.title, so it
     * must be set before the first resume.
     */
    lateinit var item: Content
    /**
     * Set to true whenever the page script returns a parse result through htmlResult.
     */
    var isResponse: Boolean = false
    /**
     * Set from each detail emission. The advertisement branch of parseJsonData dereferences it
     * with !!, so it must be set before a parse result containing an ad tag arrives.
     */
    var recipeModel: DetailRecipeModel? = null
    var actionbarView: View? = null
    /**
     * Hidden while the page is scrolled and shown again at the top. onResume uses indicatorView!!
     * once recyclerAdapter exists, so it must be non-null by then. It is also passed to video
     * cards as a view they may hide.
     */
    var indicatorView: View? = null
    /**
     * Receives the top and bottom state from the scroll listener in initViews.
     */
    var pageScrolledListener: OnAuthorDetailPageScrolled? = null
    val recipeDetailViewModel: DetailViewModel by viewModels()
    private val videoPos = HashMap<String, Int>()
    /**
     * Checked with isInitialized before every use here, so onResume and the video flow collectors
     * do nothing until it has been assigned.
     */
    lateinit var recyclerAdapter: DemirorenRecyclerViewAdapter
    var viewPager: ViewPager2? = null
    /**
     * One flag for each milestone, 25, 50, 75 and 100 in that order. 0 means not yet reported and
     * 1 means reported, so each milestone is sent at most once for this fragment instance.
     */
    var numbers: MutableList<Int> = mutableListOf(0, 0, 0, 0)
    var firstLoad:Boolean = true
    override fun getViewBinding(): FragmentRecipeDetailBinding = FragmentRecipeDetailBinding.inflate(
        layoutInflater
    )

    /**
     * Reports a page view while the fragment is visible. On later resumes, when the
     * "isInterstitialAd" pref is false, it clicks the refresh button of every AdmobAdsDTO row.
     * findViewHolderForAdapterPosition gives null for positions that are not laid out, so only
     * rows currently on screen are refreshed.
     */
    override fun onResume() {
        super.onResume()

        if (isVisible) {
            // The page address is a fixed site prefix followed by item.url.
            setDmpPageView("https://www.news-site.example" + item.url, item.title.toString())

        }
        if (::recyclerAdapter.isInitialized) {
            // The pref defaults to false when it is unset, so the refresh runs unless it is
            // explicitly true.
            if (!indicatorView!!.context.getPref("isInterstitialAd",false) && !firstLoad) {
                recyclerAdapter.adapter.items.forEachIndexed { index, any ->
                    if (any is AdmobAdsDTO) {
                        val adholder =
                            binding.recipeDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                index
                            )?.itemView
                        val adholderAd =
                            binding.recipeDetailRecyclerViewTextList.findViewHolderForAdapterPosition(
                                index
                            )?.itemView?.findViewById<Button>(R.id.btnRefresh)
                        adholderAd?.performClick()
                    }
                }
            }
        }
        // Cleared after the first resume, so the ad refresh above runs only when returning to the
        // page.
        firstLoad = false

    }


    /**
     * Hides the activity's action bar and bottom navigation, then installs the scroll tracker. It
     * launches the detail collector before showing the loading indicator and requesting the
     * detail.
     */
    override fun initViews() {
        (requireActivity() as MainActivity).hideActionBar()
        (requireActivity() as MainActivity).hideBottomNavigation()
        // Throws if the "model" argument is missing or not a Content.
        item = requireArguments().getParcelable<Parcelable>("model")!! as Content
        binding.recipeDetailScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { scrollView, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY != 0) {
                indicatorView?.visibility = View.GONE
                pageScrolledListener?.pageOnTop(false)
            } else {
                indicatorView?.visibility = View.VISIBLE
                pageScrolledListener?.pageOnTop(true)
            }

            if (!scrollView.canScrollVertically(1)) {
                scrollView.smoothScrollBy(scrollX.minus(2), scrollY)
            }

            // The bottom is reached when the view cannot scroll further down. The listener gets
            // the current scroll values either way.
            if (!scrollView.canScrollVertically(1))
                pageScrolledListener?.pageOnBottom(true, scrollView, scrollX, scrollY)
            else
                pageScrolledListener?.pageOnBottom(false, scrollView, scrollX, scrollY)
            // s is the largest scrollY the content allows. When s is 0, a scrollY of 0 gives NaN,
            // which toInt turns into 0, so no milestone fires.
            val s = binding.recipeDetailScrollView.getChildAt(0).height - scrollView.height
            // Scroll depth as a percent of the furthest scroll, the content height less the
            // visible height. For example, scrollY 1000 with a child height 3000 seen through
            // 1000 gives 50, and the bottom gives 100.
            val per = (scrollY.toDouble() / s * 100).toInt()
            // Values below 25 fall to the else branch and send nothing. For example, per 60 sends
            // 50 once, and a later 55 sends nothing because numbers[1] is already 1.
            when (per) {
                in 25..49 -> {
                    if (numbers[0] == 0) {
                        DMP.scrollPosition(25)
                        numbers[0] = 1
                    }

                }
                in 50..74 -> {
                    if (numbers[1] == 0) {
                        DMP.scrollPosition(50)
                        numbers[1] = 1
                    }


                }
                in 75..99 -> {

                    if (numbers[2] == 0) {
                        DMP.scrollPosition(75)
                        numbers[2] = 1
                    }

                }

                else -> {
                    // Only exactly 100 counts. Values above 100 are ignored.
                    if (per == 100) {
                        if (numbers[3] == 0) {
                            DMP.scrollPosition(100)
                            numbers[3] = 1
                        }

                    }

                }
            }
        })
        // Loaded detail is handed to the WebView, whose script parses the HTML
        val newsDetailFlow = recipeDetailViewModel._newsDetailFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Each emission converts the detail to recipeModel and reloads the WebView with its
            // text.
            InitViewsLifecycleBlock(viewLifecycleOwner, Lifecycle.State.STARTED, newsDetailFlow, this@RecipeDetailFragment).invoke()
        }
        // The loading indicator is hidden in parseJsonData once the item list has been handed on.
        showLoadingProgress()
        // Quote characters are stripped before the request, so an id stored as "42" with its
        // quotes is sent as 42. item.id!! throws if the id is null.
        item.id!!.let { recipeDetailViewModel.fetchNewsDetail(it.replace("\"", "")) }
    }

    /**
     * The HTML is not loaded into the page directly. It is kept by NewDetailWebViewClient and
     * passed to the page script once the asset page has finished loading. JavaScript must be on
     * for that script and for the AndroidInterface bridge.
     */
    fun setupWebView(htmlData: String) {
        binding.recipeDetailWebViewParsedWebView.apply {
            addJavascriptInterface(WebAppInterface(), "AndroidInterface")
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
            // Reloads the asset page without cache on every call.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl("file:///android_asset/index.html")
        }
    }

    inner class WebAppInterface {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            isResponse = true
            parseJsonData(result)
        }
    }

    /**
     * Expects an object with a "Result" array of entries, each holding a "type" and type-specific
     * fields. Null input, or a null or missing Result, still hands an empty list to the adapter
     * and hides the loading indicator. The Taboola item is appended only when Result is present.
     * Malformed JSON makes the JSONObject constructor throw.
     */
    fun parseJsonData(stringJson: String?) {
        val items = ArrayList<DisplayItem>()
        if (stringJson != null) {
            val jsonData = JSONObject(stringJson)

            if (!jsonData.isNull("Result")) {
                val result = jsonData.getJSONArray("Result")
                // Counts the advertisement tags seen so far and chooses which ad slot the next one
                // uses.
                var counter = 0
                for (i in 0 until result.length()) {
                    val ch = result.getJSONObject(i)

                    if (!ch.isNull("type")) {
                        val type = ch.getString("type")
                        // A missing or null value becomes an empty string.
                        val value: String = if (!ch.isNull("value")) ch.getString("value") else ""
                        if (type == HtmlParseTagType.paragraph.toString()
                            || type == HtmlParseTagType.span.toString()
                            || type == HtmlParseTagType.header.toString()
                        ) {
                            // The script marks bold runs with "****" and "!!!!", which become
                            // strong tags here. For example, "a ****b!!!! c" gives "a
                            // <strong>b</strong> c".
                            val replacedValue = value.replace("****", "<strong>")
                                .replace("!!!!", "</strong>")
                            items.add(TextDTO(replacedValue))
                        } else if (type == HtmlParseTagType.olli.toString()
                            || type == HtmlParseTagType.ulli.toString()
                        ) {
                            items.add(TextDTO(value))
                        } else if (type == HtmlParseTagType.link.toString()) {
                            var hrefValue = ""
                            // A missing href throws inside the try and leaves hrefValue empty. A
                            // missing imageSrc below is not caught.
                            try {
                                hrefValue =
                                    if (ch.getString("href").isNullOrEmpty()) "" else ch.getString(
                                        "href"
                                    )
                            } catch (ex: Exception) {

                            }
                            val imgValue = ch.getString("imageSrc")
                            // Only the last path segment is kept. For example, a src ending in
                            // /x/y/photo.jpg gives BASE_IMAGE_URL followed by photo.jpg.
                            val imageFile = imgValue.split("/").last()
                            val imageUrl = ImageUtil.BASE_IMAGE_URL + imageFile
                            items.add(LinkImageDTO(imageUrl, hrefValue))
                        } else if (type == HtmlParseTagType.image.toString()) {
                            val src = ch.getString("src")
                            val imageFile = src.split("/").last()
                            val imageUrl = ImageUtil.BASE_IMAGE_URL + imageFile
                            items.add(ImageDTO(imageUrl))
                        } else if (type == HtmlParseTagType.advertisement.toString()) {
                            // The first five ads use the unit paths ending _1 to _5 in order. The
                            // sixth and later ones all reuse the _5 path.
                            when (counter) {
                                0 -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_1", true, requireActivity()))
                                }
                                1 -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_2", true, requireActivity()))
                                }
                                2 -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_3", true, requireActivity()))
                                }
                                3 -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_4", true, requireActivity()))
                                }
                                4 -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_5", true, requireActivity()))
                                }
                                else -> {
                                    items.add(recipeModel!!.convertToAdDTO("/diger/haberici_300x250_5", true, requireActivity()))

                                }
                            }
                            counter++
                        } else if (type == HtmlParseTagType.iframe.toString()) {
                            // A bare URL that matches the whole regex is wrapped in 580 by 326
                            // iframe markup. Any other src, such as text that is already markup,
                            // is kept as given.
                            var value = ch.getString("src")
                            val regex =
                                Regex("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]")

                            if (regex.matches(value)) {
                                value =
                                    "<iframe src='$value' width='580' height='326' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            }
                            var vid: String? = null
                            // The video id is the text between "vid=" and the next "&" or
                            // quote. For example, ".../video/embed/?vid=123&a=1" gives "123", and
                            // that id is later matched against videoNewsFlow results.
                            if (value.indexOf("vid=") > -1 && value.indexOf("www.news-site.example/video/embed/") > -1) {
                                val str1 = value.indexOf("vid=") + "vid=".length
                                // The id ends at the first &, single quote or double quote after
                                // "vid=". The quote case covers a src that was just wrapped in
                                // iframe markup.
                                val str2 = value.indexOfAny(charArrayOf('&', '\'', '"'), str1)
                                vid = value.substring(str1, if (str2 > -1) str2 else value.length)
                                recipeDetailViewModel.fetchNewsVideoUrl(vid.toString())
                            }
                            items.add(
                                WebViewDTO(
                                    value,
                                    isIframe = true,
                                    fragment = this,
                                    videoId = vid
                                )
                            )
                        } else if (type == HtmlParseTagType.instagram.toString()) {
                            // Instagram and Twitter entries pass the raw value instead of src and
                            // carry no video id.
                            items.add(
                                WebViewDTO(
                                    value,
                                    isIframe = true,
                                    isInstagram = true,
                                    fragment = this,
                                    videoId = null
                                )
                            )
                        } else if (type == HtmlParseTagType.twitter.toString()) {
                            items.add(
                                WebViewDTO(
                                    value,
                                    fragment = this,
                                    videoId = null
                                )
                            )
                        } else if (type == HtmlParseTagType.Content.toString()) {
                            // The contents and files strings pass through decodeChars before Gson
                            // parses them, while properties is parsed as it is. The item is added
                            // only when both lists are non-empty, and properties must then be
                            // non-null because of the !!.
                            val contentArray = ch.getString("contents")
                            val listType: Type =
                                object : TypeToken<List<NewsContentList?>?>() {}.type
                            val files = ch.getString("files")
                            val fileType: Type =
                                object : TypeToken<List<RelatedFiles?>?>() {}.type
                            val jsonObject = ch.getString("properties")

                            val contentlist: List<NewsContentList>? =
                                Gson().fromJson(decodeChars(contentArray), listType)
                            val fileList: List<RelatedFiles>? =
                                Gson().fromJson(decodeChars(files), fileType)
                            val properties: RelatedProperties? =
                                Gson().fromJson(jsonObject, RelatedProperties::class.java)

                            if (contentlist != null && contentlist.isNotEmpty() && fileList != null && fileList.isNotEmpty()
                            ) {
                                items.add(
                                    RelatedContentDTO(
                                        contentlist,
                                        fileList,
                                        properties!!
                                    )
                                )
                            }
                        } else if (type == IxNames.NewsVideo.value) {
                            // The card starts with null content and is filled later by the
                            // videoUrlFlow collector when a result with a matching iid arrives.
                            val videoItem = VideoCardDTO(
                                null,
                                id = ch.getString("id"),
                                fragment = this,
                                onVideoCardClickListener = {
                                },
                                paramViewsHaveToGone = ArrayList(listOfNotNull(indicatorView, actionbarView)),
                            )
                            items.add(videoItem)
                            lifecycleScope.launch {
                                recipeDetailViewModel.fetchVideoUrl(
                                    ch.getString("id").replace("\"", "")
                                )
                            }
                        }
                    }
                }
                // Theme mode 0 gives a TaboolaDTO flag of false, and any other mode gives true.
                if (requireActivity().getThemeMode() == 0) {
                    items.add(TaboolaDTO("", false))
                } else {
                    items.add(TaboolaDTO("",true))
                }
            }
        }

        // repeatOnLifecycle runs the block each time the view reaches STARTED, so after a stop and
        // restart the same list is handed over again and the loading indicator is hidden again.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                RecipeDetailParseJsonData(this@RecipeDetailFragment, items)()
                hideLoadingProgress()
            }
        }

        // Fills video cards once their video data arrives
        val videoUrlFlow = recipeDetailViewModel._videoUrlFLow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The DTO inside items is updated in place, and its index in items is used as the
                // adapter position for notifyItemChanged.
                videoUrlFlow.collect { video ->
                    items.forEachIndexed { index, displayItem ->
                        if (displayItem is VideoCardDTO && displayItem.id == video?.content?.iid) {
                            displayItem.content = video?.content
                            if (::recyclerAdapter.isInitialized)
                                recyclerAdapter.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

        // Fills embedded iframe videos once their video data arrives
        val videoNewsFlow = recipeDetailViewModel._videoNewsFLow
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Matches on the vid taken from the iframe src. WebViewDTOs created with a null
                // videoId can only match a result whose iid is also null.
                videoNewsFlow.collect { video ->
                    items.forEachIndexed { index, displayItem ->
                        if (displayItem is WebViewDTO && displayItem.videoId == video?.content?.iid) {
                            displayItem.content = video?.content
                            if (::recyclerAdapter.isInitialized)
                                recyclerAdapter.adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
        }

    }


    /**
     * Replaces each %uXXXX escape with the character of that hex code. For example, "%u00E7"
     * becomes "ç", and replace converts every copy of the same escape at once. If fewer than four
     * characters follow %u, or the code is not hex, the exception stops the loop and the rest of
     * the string passes only through the fixed replacements below.
     */
    private fun decodeChars(str: String): String {
        var str = str
        try {
            var pos = str.indexOf("%u")
            while (pos >= 0) {
                val code = str.substring(pos + 2, pos + 6)
                val ch = code.toLong(16).toInt().toChar()
                str = str.replace("%u$code", ch.toString())
                pos = str.indexOf("%u")
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return str.replace("%7", "7").replace("%u0131", "ı")
            .replace("%u0130", "İ").replace("%u015F", "ş")
            .replace("%u015E", "Ş").replace("%u011F", "ğ")
            .replace("%u011E", "Ğ").replace("%u00F6", "ö")
            .replace("%u00D6", "Ö").replace("%u00FC", "Ü")
            .replace("%u00DC", "ü").replace("%u00E7", "ç")
            .replace("%u00C7", "Ç").replace("%u2019", "'")

    }

    /**
     * Holds the detail HTML until the asset page has loaded.
     */
    private class NewDetailWebViewClient(var htmlData: String) : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // JSONObject.quote turns the HTML into a valid JavaScript string literal, so quotes
            // and newlines in it cannot break the script. The script result is shown through
            // alert, which NewsDetailWebChromeClient confirms.
            view.evaluateJavascript("alert(htmlParseAndroid(" + JSONObject.quote(htmlData) + "))", null)
        }

        override fun onReceivedError(
            view: WebView?, request: WebResourceRequest?,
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
     * Handles page alerts so that no dialog appears.
     */
    private class NewsDetailWebChromeClient() : WebChromeClient() {


        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            // Confirming and returning true marks the alert as handled, so the page script
            // continues without showing a dialog.
            result?.confirm()
            return true;
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }

    }
}
