/*
 * Binds one live-timeline entry into a card. It sets the time, title and connector lines, shows
 * either an embed hosted in an AgentWeb inside spotLayout or the entry's first image, and loads a
 * local asset page in timelineLiveWebView that receives the entry text as base64 JSON. Results
 * come back through the JavaScript interface into parseJsonData, which builds DisplayItems into
 * the shared items list and pushes them to the nested adapter once the fragment is started.
 * Iframes from the site's video embed path trigger a fetch on the view model, and the flow
 * collected in bind writes each answer into the WebViewDTO with the matching videoId. Each bind
 * resets the holder's state: the view model, the fragment, the embed AgentWeb and the items list.
 */
package ralroren.ui.viewholder

import android.net.http.SslError
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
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
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemTimelineBinding

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import ralroren.sytaro.core.enums.HtmlParseTagType
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.AccessScrollLayoutManager
import ralroren.sytaro.core.utils.ImageUtil
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.loadImage
import ralroren.sytaro.data.response.dataclasses.Files
import ralroren.sytaro.data.utils.dateConverter
import ralroren.ui.model.ArticleContentModel
import ralroren.ui.model.ArticleControlModel
import ralroren.ui.model.ImageDTO
import ralroren.ui.model.LinkImageDTO
import ralroren.ui.model.RelatedContentDTO
import ralroren.ui.model.RelatedControlDTO
import ralroren.ui.model.RelatedProperties
import ralroren.ui.model.TextDTO
import ralroren.ui.model.TimelineLiveDTO
import ralroren.ui.model.WebViewDTO
import ralroren.ui.recyclerview.DemirorenRecyclerViewAdapter

import javax.inject.Inject

import org.json.JSONObject

class TimelineLiveViewHolder(val binding: ItemTimelineBinding) : ViewHolder<TimelineLiveDTO>(binding.root) {

    /**
     * Recreated with item.repo on every bind, so the flow collected in bind and the fetches made
     * in parseJsonData belong to the entry shown now.
     */
    lateinit var timeLineViewModel: TimelineLiveViewModel
    var paramViewsHaveToGone: ArrayList<View> = ArrayList()
    /**
     * Taken from the entry on each bind and passed into every WebViewDTO. Its lifecycleScope runs
     * the flow collector and the adapter update, so while it is null neither runs.
     */
    private var fragment: Fragment? = null
    /**
     * The AgentWeb that hosts the current entry's embed. It is kept only so the next bind can
     * detach and destroy it.
     */
    private var embedAgentWeb: AgentWeb? = null
    /**
     * Adapter and backing list for the nested timelineNewsItems list. parseJsonData refills items
     * and the flow collector in bind edits them in place.
     */
    val recyclerAdapter = DemirorenRecyclerViewAdapter()
    val items: MutableList<DisplayItem> = mutableListOf<DisplayItem>()

    override fun bind(item: TimelineLiveDTO) {
        timeLineViewModel = TimelineLiveViewModel(item.repo)
        fragment = item.fragment

        // Set Text and Visibility
        if (item.isTimeline) {
            // Timeline entries show inputTime as given, without reformatting.
            binding.timelineTimeText.text = item.liveContents.inputTime
        } else {
            // Other entries reformat saveDate from the "yyyy-MM-dd'T'HH:mm:ss" pattern into "HH:mm
            // dd MMMM yyyy", read in GMT. A null saveDate is passed on as an empty string.
            dateConverter(
                item.liveContents.saveDate ?: "",
                "yyyy-MM-dd'T'HH:mm:ss",
                "HH:mm dd MMMM yyyy",
                "GMT"
            ).let {
                binding.timelineTimeText.text = it
            }
        }


        binding.timelineTitle.text = item.liveContents.title
        // A recycled holder shows these again, as a new one does, until this entry hides them.
        listOf(binding.timelineTitle, binding.timelineMainImage, binding.spotLayout, binding.timelineShare, binding.timelineContinueReadingLayout)
            .forEach { it.visibility = View.VISIBLE }
        // INVISIBLE keeps the line's space, so the first card loses only its top connector and the
        // last card only its bottom one. The spacer shows on the last card alone.
        binding.timelineTopLine.visibility = if (item.isFirst) View.INVISIBLE else View.VISIBLE
        binding.timelineBottomLine.visibility = if (item.isLast) View.INVISIBLE else View.VISIBLE
        binding.timelineBottomView.visibility = if (item.isLast) View.VISIBLE else View.GONE

        // A null or empty title collapses the title view. Because of the reset above, that hidden
        // state does not carry over to the next entry bound into this holder.
        if (item.liveContents.title.isNullOrEmpty().not()) {
            binding.timelineTitle.text = item.liveContents.title
        } else {
            binding.timelineTitle.visibility = View.GONE
        }

        // The previous entry's embed leaves the holder with its entry.
        embedAgentWeb?.let {
            // Detaching the web parent layout and destroying its lifecycle frees the old WebView
            // before a new one is attached to the same spotLayout.
            binding.spotLayout.removeView(it.webCreator.webParentLayout)
            it.webLifeCycle.onDestroy()
        }
        embedAgentWeb = null
        // With an embed, the image is hidden because the AgentWeb takes spotLayout and reuses the
        // image's layout params.
        if (item.liveContents.embedCode.isNullOrEmpty().not()) {
            binding.timelineMainImage.visibility = View.GONE

            // The embed is wrapped in a page whose CSS pins every iframe to fill the whole
            // viewport.
            var webViewData = "<!DOCTYPE html>" +
                    "<html>" +
                    "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> " +
                    "<style> iframe " +
                    "{position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; " +
                    "margin:0; padding:0; overflow:hidden; z-index:999999; }</style>" +
                    "    <title>My Page</title>" +
                    "  </head>" +
                    "  <body>" + item.liveContents.embedCode
            webViewData = webViewData.replace("'//", "'https://").replace(
                "\"//",
                "\"https://"
            )
            val isFacebook = webViewData.contains("https://www.facebook.com/plugins")
            val isTwitter = webViewData.contains("https://twitter.com")

            // The entry must carry a fragment when it has an embed, or the !! throws. go("") opens
            // nothing, and the real content is loaded through urlLoader below.
            val web =
                AgentWeb.with(item.fragment!!)
                    .setAgentWebParent(binding.spotLayout, binding.timelineMainImage.layoutParams)
                    .useDefaultIndicator()
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                    .interceptUnkownUrl()
                    .createAgentWeb()
                    .ready()
                    .go("")
            embedAgentWeb = web

            // File access is off and media waits for a user gesture. Zoom is allowed, but the
            // on-screen zoom buttons are hidden. Scripts may open new windows.
            val settings = web.agentWebSettings.webSettings
            settings.displayZoomControls = false
            settings.useWideViewPort = true
            settings.builtInZoomControls = true
            settings.allowFileAccess = false
            settings.mediaPlaybackRequiresUserGesture = true
            settings.loadWithOverviewMode = true
            settings.pluginState = WebSettings.PluginState.ON
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.setSupportZoom(true)

            // For Facebook, every width attribute gets the value 300 and the small header is
            // forced. The first height and width found then set spotLayout's aspect ratio. For
            // example, width="500" height="250" becomes a ratio of "300:250".
            if (isFacebook) {
                try {
                    var webViewData = webViewData.replace(Regex("width\\s*=\\s*[\"']?\\d+[\"']?"))
                    {
                        it.value.replace(Regex("\\d+"), "300")
                    }.replace(
                        "small_header=false",
                        "small_header=true"
                    )
                    var regex = Regex("height=[\"']?(\\d+)[\"']?")
                    var matchResult = regex.find(webViewData)
                    // toInt throws on a number too large for Int. The catch below then skips all
                    // of the Facebook setup, leaving the AgentWeb on its empty page.
                    val height = matchResult?.groups?.get(1)?.value?.toInt()

                    regex = Regex("width=[\"']?(\\d+)[\"']?")
                    matchResult = regex.find(webViewData)
                    val width = matchResult?.groups?.get(1)?.value?.toInt()
                    val layoutParamsDecor = binding.spotLayout.layoutParams as ConstraintLayout.LayoutParams
                    web.webCreator.webView.isVerticalScrollBarEnabled = true
                    layoutParamsDecor.dimensionRatio = "$width:$height"
                    binding.spotLayout.layoutParams = layoutParamsDecor
                    binding.spotLayout.requestLayout()
                    // The Facebook base URL gives the plugin markup that origin, so any relative
                    // URLs in it resolve against Facebook.
                    web.urlLoader.loadDataWithBaseURL(
                        "https://www.facebook.com",
                        webViewData,
                        "text/html",
                        "UTF-8",
                        null
                    )
                } catch (e: java.lang.Exception) {
                    // ignore
                }
            } else if (isTwitter) {
                // Twitter embeds are not shown in spotLayout. The embed still reaches the body web
                // view, because contentWebView below appends embedCode to the text.
                binding.spotLayout.gone()
                binding.timelineMainImage.gone()
            } else {
                // All other embeds load as plain data without a base URL.
                web.urlLoader.loadData(webViewData, "text/html", "UTF-8")
            }
        } else {

            // Without an embed, the first file's URL is loaded with its spaces removed. No files
            // collapses the whole spotLayout.
            if (item.liveContents.files?.isNotEmpty() == true) {
                binding.timelineMainImage.loadImage(
                    item.liveContents.files?.first()?.url?.replace(
                        " ",
                        ""
                    ) ?: ""
                )
            } else {
                binding.spotLayout.visibility = View.GONE
            }
        }
        // Web view
        val contentWebView =
            if (item.liveContents.embedCode.isNullOrEmpty().not()) {
                (item.liveContents.text + (item.liveContents.embedCode
                    ?: "")).setHtmlForTwitter()
            } else {
                // With an embed, the text and the embed are wrapped together in the same
                // full-screen iframe page. Otherwise the raw text is sent on.
                item.liveContents.text
            }

        // A null text or a null newsId makes contentToBase64 return null, so the body web view is
        // not set up for this entry.
        contentToBase64(contentWebView, item.newsId)?.let { setupWebView(it, binding) }

        // Without a referrer link, the continue and share actions are hidden. The reset near the
        // top shows them again for the next entry.
        if (item.liveContents.referrerLink.isNullOrEmpty()) {
            binding.timelineContinueReadingLayout.visibility = View.GONE
            binding.timelineShare.visibility = View.GONE
        }
        // Both listeners are set on every bind and read the current item. A missing link or title
        // is passed on as an empty string.
        binding.timelineContinueReadingLayout.setOnClickListener {
            timelineListener?.readMoreClicked(
                item.liveContents.referrerLink ?: "",
                "", "", item.liveContents.title ?: ""
            )
        }
        binding.timelineShare.setOnClickListener { timelineListener?.shareClicked(item.liveContents.referrerLink ?: "") }
        // Collection waits until the fragment is started. Only responses whose content has a
        // non-empty mediaFiles are used, and only once items holds something.
        fragment?.lifecycleScope?.launchWhenStarted {
            timeLineViewModel._timelineVideoNewsFLow.collect { response ->
                if (response != null) {
                    if (response.content?.mediaFiles != null) {
                        if (response.content?.mediaFiles!!.isNotEmpty()) {
                            if (items.size > 0) {
                                val data = items.filter {
                                    it is WebViewDTO
                                }
                                // The fetched content is copied into each WebViewDTO whose videoId
                                // equals the response's iid, and then the whole nested adapter is
                                // redrawn. resetData runs once for each response that gets this
                                // far.
                                data.forEach { webViewDTO ->
                                    if ((webViewDTO as WebViewDTO).videoId == response.content!!.iid) {
                                        webViewDTO.content = response.content
                                        recyclerAdapter.adapter.notifyDataSetChanged()
                                    }
                                }
                                timeLineViewModel.resetData()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Pauses the first audio element in each audio WebViewDTO that is laid out now. Positions with
     * no view are skipped. Any failure, such as a cast, is swallowed.
     */
    private fun pauseAudio(){
        try {
            val llm = binding.timelineNewsItems.layoutManager as LinearLayoutManager
            // Indexes of every WebViewDTO in the adapter's items, for example [1, 4] for a list
            // whose entries 1 and 4 are web views.
            val pagerIndexes = recyclerAdapter._adapter.items.withIndex().filter {
                it.let {
                    it.value is WebViewDTO
                }
            }.map { it.index }
            pagerIndexes.forEach {
                if (it >= 0 && it < (recyclerAdapter._adapter.items.size)) {
                    if (llm.findViewByPosition(it) != null) {
                        val viewItem = recyclerAdapter._adapter.items[it]
                        if ((viewItem as WebViewDTO).isAudio){
                            val llItem = llm.findViewByPosition(it)
                            val wv: WebView =(llItem as LinearLayout).findViewById(R.id.webViewItem_webView)
                            wv.loadUrl("javascript:document.getElementsByTagName('audio')[0].pause()");
                        }
                    }
                }
            }
        }catch (e:Exception){
            // ignore
        }

    }

    inner class WebAppInterface(val binding: ItemTimelineBinding) {
        @JavascriptInterface
        fun htmlResult(result: String?) {
            this@TimelineLiveViewHolder.parseJsonData(result, binding)
        }
    }

    /**
     * Returns null when there is no HTML or no id. Otherwise it strips line breaks, turns &nbsp;
     * into a space and &lt;/&gt; into angle brackets, and packs the result with the id as
     * {"HtmlText":...,"ContentId":...}. Base64 keeps quotes in the HTML from ending the
     * single-quoted JavaScript string built in onPageFinished.
     */
    private fun contentToBase64(html: String?, id:String?): String? {
        if(html == null || id == null) return null
        val response = html
            .replace("\n", "")
            .replace("\r", "")
            .replace("&nbsp;", " ")
            .replace("<p>&nbsp;</p>", " ")
            .replace("&lt;", "<")
            .replace("&gt;", ">")
            .replace("a href=\\\"/&lt;iframe", "<iframe")
        val jData = JSONObject().run{
            put("HtmlText", response)
            put("ContentId", id)
        }
            .run { this.toString() }
        return Base64.encodeToString(jData.toByteArray(), Base64.DEFAULT)
    }

    /**
     * The interface is added before the page loads so its scripts can reach it. A bind that adds
     * it again under the same name replaces the old object. The HTML is carried by the client and
     * sent once the asset page finishes.
     */
    private fun setupWebView(htmlData: String, binding: ItemTimelineBinding) {
        binding.timelineLiveWebView.apply {
            addJavascriptInterface(WebAppInterface(binding), "AndroidInterface")
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true
            webViewClient = NewDetailWebViewClient(htmlData)
            webChromeClient = NewsDetailWebChromeClient()
            // Enable hardware acceleration
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

            // With no cache, the asset page is fetched fresh on every load.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            loadUrl("file:///android_asset/index.html")
        }
    }

    /**
     * Same full-screen iframe shell as the embed page in bind, but here the body and html tags are
     * closed after the content.
     */
    private fun String.setHtmlForTwitter(): String {
        return "<!DOCTYPE html>" +
                "<html>" +
                "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> " +
                "<style> iframe " +
                "{position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; " +
                "margin:0; padding:0; overflow:hidden; z-index:999999; }</style>" +
                "    <title>My Page</title>" +
                "  </head>" +
                "  <body>" +
                this +
                "  </body>" +
                "</html>"
    }

    /**
     * Runs on the JavaScript interface thread, so it only fills items and defers all view changes
     * to the coroutine at the end. It expects an object with a "Result" array of objects that each
     * have a "type" and an optional "value". Entries without a type and unknown types are skipped.
     * A JSONException from malformed input is not caught here.
     */
    private fun parseJsonData(stringJson: String?, binding: ItemTimelineBinding) {
        // A recycled holder starts from an empty list for the entry it shows now.
        items.clear()
        if (stringJson != null) {
            val jsonObject = JSONObject(stringJson)

            if (jsonObject.isNull("Result").not()) {
                val htmlArray = jsonObject.getJSONArray("Result")
                val length = htmlArray.length()
                for (i in 0 until length) {
                    val html = htmlArray.getJSONObject(i)
                    if (html.isNull("type")) continue
                    val type = html.getString("type")
                    val value = if (html.isNull("value")
                            .not()
                    ) html.getString("value") else ""
                    Log.e("TAGE", "parseJsonData: " + value)
                    when (type) {
                        HtmlParseTagType.audio.toString() -> {
                            val webViewDTO = WebViewDTO(
                                url = value,
                                isAudio = true,
                                fragment = fragment,
                                videoId = null,
                            )
                            items.add(webViewDTO)
                        }
                        // The markers become bold tags, so "****Hi!!!! there" becomes
                        // "<strong>Hi</strong> there". Blank values and exactly "<p> </p>" add
                        // nothing.
                        HtmlParseTagType.paragraph.toString(), HtmlParseTagType.span.toString(), HtmlParseTagType.header.toString() -> {
                            val text =
                                value.replace("****", "<strong>").replace("!!!!", "</strong>")
                            val textDTO = TextDTO(text)
                            if (value != "<p> </p>" && value.isNotBlank() && value.isNotEmpty()) {
                                items.add(textDTO)
                            }
                        }
                        // List items are added even when their value is empty.
                        HtmlParseTagType.olli.toString(), HtmlParseTagType.ulli.toString() -> {
                            val textDTO = TextDTO(value)
                            items.add(textDTO)
                        }
                        HtmlParseTagType.link.toString() -> {
                            // href is optional, and a missing or empty one gives "". imageSrc is
                            // required, and getString throws if it is absent.
                            val href = try {
                                val url = html.getString("href")
                                if (url.isNotEmpty()) {
                                    html.getString("href")
                                } else ""
                            } catch (e: Exception) {
                                ""
                            }
                            val url = html.getString("imageSrc")
                            // Only the last path segment of the image is kept and placed after
                            // BASE_IMAGE_URL. For example, "a/b/pic.jpg" becomes BASE_IMAGE_URL +
                            // "pic.jpg".
                            val image = url.split("/").last()
                            val imageUrl = ImageUtil.BASE_IMAGE_URL + image
                            val linkImageDTO = LinkImageDTO(imageUrl, href)
                            items.add(linkImageDTO)
                        }
                        HtmlParseTagType.image.toString() -> {
                            val url = html.getString("src")
                            val image = url.split("/").last()
                            val imageUrl = ImageUtil.BASE_IMAGE_URL + image
                            val imageDTO = ImageDTO(imageUrl)
                            items.add(imageDTO)
                        }
                        HtmlParseTagType.iframe.toString() -> {
                            var url = html.getString("src")
                            val pattern =
                                "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]".toRegex()
                            // A full URL is wrapped in a 580x326 iframe tag. A protocol-relative
                            // "//host/..." is tested with an "http:" prefix but written with
                            // "https:". Any other value, such as an existing iframe tag, is kept
                            // as is.
                            if (url.matches(pattern)) {
                                url = "<iframe src='" + url + "' width='580' height='326" +
                                        "' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            } else if ("http:$url".matches(pattern)) {
                                url = "<iframe src='" + "https:" + url + "' width='580' height='326" +
                                        "' frameborder='0' scrolling='no' allow='autoplay; fullscreen' allowfullscreen></iframe>"
                            }
                            var vidVarPosition = url.indexOf("vid=")
                            val vmsVideoPosition = url.indexOf("www.sytaro.com/video/embed/")
                            var vid: String? = null
                            // The video id is read only from URLs that contain both "vid=" and the
                            // site's video embed path. It runs up to the next &, ' or " or to the
                            // end, so "...embed/?vid=abc&x=1" yields "abc". The fetch result
                            // arrives through the flow collected in bind.
                            if (vidVarPosition > -1 && vmsVideoPosition > -1) {
                                vidVarPosition += "vid=".length
                                val vidVarCloseEndPosition = url.indexOfAny(charArrayOf('&', '\'', '"'), vidVarPosition)
                                vid = url.substring(vidVarPosition, if (vidVarCloseEndPosition > -1) vidVarCloseEndPosition else url.length)
                                timeLineViewModel.fetchTimelineVideoUrl(vid)
                            }
                            val webViewDTO = WebViewDTO(
                                url = url,
                                isIframe = true,
                                fragment = fragment,
                                videoId = vid,
                                isTimeLine = true
                            )
                            items.add(webViewDTO)
                        }
                        HtmlParseTagType.instagram.toString() -> {
                            val webViewDTO = WebViewDTO(
                                url = value,
                                isInstagram = true,
                                fragment = fragment,
                                videoId = null,
                                isTimeLine = true
                            )
                            items.add(webViewDTO)
                        }
                        HtmlParseTagType.twitter.toString() -> {
                            val webViewDTO = WebViewDTO(
                                url = value,
                                isTwitter = true,
                                fragment = fragment,
                                videoId = null,
                                isTimeLine = true
                            )
                            items.add(webViewDTO)
                        }
                        // contents, files and properties are JSON held as strings. Only contents
                        // and files pass through decodeChars before Gson reads them.
                        HtmlParseTagType.Content.toString() -> {
                            val controls = html.getString("contents")
                            val type1 = object : TypeToken<List<ArticleContentModel>>() {}.type


                            val files = html.getString("files")
                            val filetype = object : TypeToken<List<Files>>() {}.type

                            val properties = html.getString("properties")
                            val controlsDTO: List<ArticleContentModel> =
                                Gson().fromJson(controls.decodeChars(), type1)

                            val filesDTO: MutableList<Files> =
                                Gson().fromJson<List<Files>>(files.decodeChars(), filetype)
                                    .toMutableList()

                            val propertiesDTO =
                                Gson().fromJson(properties, RelatedProperties::class.java)

                            // Pads files to the length of the controls. Indexing past the end
                            // throws, and the catch appends an empty Files. With 1 file and 3
                            // controls, i=1 and i=2 each add one, leaving 3.
                            if (filesDTO.size < controlsDTO.size) {
                                for (i in 0 until controlsDTO.size) {
                                    try {
                                        if (filesDTO[i] == null) {
                                            filesDTO.add(Files())
                                        }
                                    } catch (e: Exception) {
                                        filesDTO.add(Files())
                                    }
                                }
                            }

                            // The related block is added only when both lists are non-empty.
                            if (controlsDTO.isNotEmpty() && filesDTO.isNotEmpty()) {
                                val relatedContentDTO = RelatedContentDTO(controlsDTO, filesDTO, propertiesDTO)
                                items.add(relatedContentDTO)
                            }
                        }
                        HtmlParseTagType.Control.toString() -> {
                            val controls = html.getString("controls")
                            val type = object : TypeToken<List<ArticleControlModel>>() {}.type

                            val files = html.getString("files")
                            val filetype = object : TypeToken<List<Files>>() {}.type

                            val properties = html.getString("properties")
                            // A controls string that Gson reads as null makes the !! below throw.
                            // Files are not padded here, unlike in Content.
                            val controlsDTO: List<ArticleControlModel>? =
                                Gson().fromJson(controls.decodeChars(), type)
                            var filesDTO: MutableList<Files>? =
                                Gson().fromJson<List<Files>>(files.decodeChars(), filetype)
                                    .toMutableList()
                            val propertiesDTO =
                                Gson().fromJson(properties, RelatedProperties::class.java)

                            val relatedControlDTO = controlsDTO?.let {
                                RelatedControlDTO(
                                    it,
                                    filesDTO as MutableList<Files>,
                                    propertiesDTO
                                )
                            }
                            items.add(relatedControlDTO!!)
                            Log.d("TAG", "parseJsonData: ")
                        }

                        else -> {}
                    }
                }
            }
        }
        // The update runs on the fragment's main-thread scope once it is started. It installs a
        // fresh scroll-enabled AccessScrollLayoutManager and then the adapter. With no fragment,
        // items are built but never shown.
        fragment?.lifecycleScope?.launchWhenStarted {
            val adapter = recyclerAdapter.adapter
            recyclerAdapter.adapter.update(items)
            binding.timelineNewsItems.layoutManager = AccessScrollLayoutManager(binding.root.context)
            (binding.timelineNewsItems.layoutManager as AccessScrollLayoutManager).isScrollEnabled = true
            binding.timelineNewsItems.adapter = adapter
        }
    }

    /**
     * Each %uXXXX escape becomes the character whose code is those four hex digits. replace
     * changes every copy of that escape, and the search then restarts from the beginning. For
     * example, "%u0041B" becomes "AB".
     */
    private fun String.decodeChars(): String {
        var editedStr: String = this
        try {
            var charPos = editedStr.indexOf("%u")
            while (charPos >= 0) {
                val unicodeData = editedStr.substring(charPos + 2, charPos + 6)
                val unicode = unicodeData.toLong(16).toInt().toChar()
                editedStr = editedStr.replace("%u$unicodeData", "$unicode")
                charPos = editedStr.indexOf("%u")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        editedStr = editedStr.replace("%7", "7")

        return editedStr.replace("%u0131", "ı")
            .replace("%u0130", "İ")
            .replace("%u015F", "ş")
            .replace("%u015E", "Ş")
            .replace("%u011F", "ğ")
            .replace("%u011E", "Ğ")
            .replace("%u00F6", "ö")
            .replace("%u00D6", "Ö")
            .replace("%u00FC", "ü")
            .replace("%u00DC", "Ü")
            .replace("%u00E7", "ç")
            .replace("%u00C7", "Ç")
            .replace("%u2019", "'")
            .replace("%u2019", "'")
    }

    /**
     * Inflates the card without attaching it to the parent, because RecyclerView attaches it.
     */
    class HolderFactory @Inject constructor() :
        ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
            TimelineLiveViewHolder(
                ItemTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
    }

    class BinderFactory @Inject constructor() : ViewHolderBinder {
        /**
         * Any other holder or item type throws ClassCastException.
         */
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as TimelineLiveViewHolder).bind(item as TimelineLiveDTO)
        }
    }

    /**
     * Holds the base64 payload until the asset page finishes loading.
     */
    private class NewDetailWebViewClient(
        var htmlData: String,
    ) : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            // Calls the page's htmlParseAndroid with the payload inside an alert.
            // NewsDetailWebChromeClient confirms alerts silently, so no dialog appears.
            view.loadUrl("javascript:alert(htmlParseAndroid('$htmlData'))")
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

        /**
         * The default handling cancels a load that hits an SSL error.
         */
        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            super.onReceivedSslError(view, handler, error)
        }
    }

    // NewsDetail web chrome client
    private class NewsDetailWebChromeClient : WebChromeClient() {
        /**
         * Confirming and returning true marks the alert as handled without showing a dialog. This
         * also covers the alert raised in onPageFinished.
         */
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            result?.confirm()
            return true
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
        }
    }
}
