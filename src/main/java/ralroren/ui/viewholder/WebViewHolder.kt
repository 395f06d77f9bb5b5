/*
 * Binds one web-content list row: it picks a rendering path from the item's flags and fills either
 * the row's own WebView, an AgentWeb view added next to it, or a Dailymotion player. The row's
 * WebView gets a tweet embed, an Instagram embed, raw HTML text or audio, or a URL pulled out of
 * embed markup. The holder keeps state across binds because RecyclerView reuses it for other
 * items: the current AgentWeb, the Dailymotion player, its fullscreen parent and the registered
 * back callback. Each bind replaces the old AgentWeb and back callback before creating new ones.
 * The two nested factories create holders and route items into bind.
 */
package ralroren.ui.viewholder

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import sytaro.mobil.component.R
import sytaro.mobil.component.databinding.ItemWebviewBinding

import com.dailymotion.android.player.sdk.PlayerWebView
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.ui.recyclerview.ViewHolder
import ralroren.sytaro.core.utils.dailymotionFullscreen
import ralroren.sytaro.core.utils.dpToPx
import ralroren.sytaro.core.utils.invisible
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.ui.model.WebViewDTO

import java.util.regex.Pattern

import javax.inject.Inject

/**
 * Reused by RecyclerView for many items, so bind resets every view and setting it changes rather
 * than assuming a fresh layout.
 */
class WebViewHolder(val binding: ItemWebviewBinding) :
    ViewHolder<WebViewDTO>(binding.root) {
    private var clickedVideoViewForPlay: ConstraintLayout? = null
    var spotVideoLayout: ConstraintLayout? = null
    /**
     * Holds the last built iframe page or extracted URL; bind overwrites it in the iframe and
     * embed branches, so it only reflects the most recent bind.
     */
    var embedVideoUrl: String = ""
    /**
     * Kept in step with the volume button icon: true means volume 0 and the "off" drawable, false
     * means volume 1 and the "up" drawable.
     */
    private var dailymotionIsMute = false
    /**
     * The player in use for the current Dailymotion item; it is paused at the start of the next
     * content bind so audio does not keep playing from a recycled row.
     */
    private var dailymotionView: PlayerWebView? = null
    private var volumeButton: ImageView? = null
    private var clickedVideoContent: Content? = null
    /**
     * Non-null while the Dailymotion player is in fullscreen; the back handler reads it to decide
     * between leaving fullscreen and passing back on.
     */
    private var videoParentView: ViewGroup? = null
    /**
     * The AgentWeb instance whose view sits in parentLayout; at most one exists per holder because
     * every creation is preceded by releaseAgentWeb.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Held so the next Dailymotion bind can remove it before adding its own, which leaves only one
     * back handler per holder.
     */
    private var backCallback: OnBackPressedCallback? = null

    /**
     * Detaches the AgentWeb view from parentLayout and destroys its WebView, then clears the
     * field; with no AgentWeb it only clears the field. Without it, each rebind would stack
     * another web view in the row and leak the old one.
     */
    private fun releaseAgentWeb() {
        agentWeb?.let {
            binding.parentLayout.removeView(it.webCreator.webParentLayout)
            it.webLifeCycle.onDestroy()
        }
        agentWeb = null
    }

    /**
     * Does nothing when the item's url is null or empty, so such a row keeps whatever the previous
     * bind left. Branch order matters: Twitter wins over Instagram, which wins over text, and only
     * the remaining items reach the iframe, Dailymotion or embed-URL paths.
     */
    override fun bind(item: WebViewDTO) {
        // Captured because inside with(binding) `this` is the binding; the click lambdas need the
        // holder's itemView for a Context.
        val holder = this
        with(binding) {
            if (!item.url.isNullOrEmpty()) {
                // Invisible rather than gone so the row keeps its size; onPageFinished shows it
                // once loading ends. The tap overlay is reset because a recycled row may still
                // show one from a Twitter or Instagram item.
                webViewItemWebView.invisible()
                webViewItemTwitterClickView.visibility = View.GONE
                // Settings are reapplied on every bind because the same WebView is reused across
                // items.
                webViewItemWebView.settings.javaScriptEnabled = true
                webViewItemWebView.settings.pluginState = WebSettings.PluginState.ON
                webViewItemWebView.settings.javaScriptCanOpenWindowsAutomatically = true
                webViewItemWebView.settings.domStorageEnabled = true
                webViewItemWebView.settings.allowFileAccess = true
                // Audio items get no cache, no mixed content and software rendering. Their chrome
                // client silences the music stream while a custom (fullscreen) view is showing and
                // restores the saved level when it is hidden.
                if (item.isAudio) {
                    webViewItemWebView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                    webViewItemWebView.settings.mixedContentMode =
                        WebSettings.MIXED_CONTENT_NEVER_ALLOW
                    webViewItemWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
                    // Requires item.fragment to be set for audio items; the service comes from the
                    // fragment's activity.
                    val audioManager =
                        item.fragment!!.requireActivity().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
                    webViewItemWebView.webChromeClient = object : WebChromeClient() {
                        // Lives per chrome client instance, so a hide that arrives without an
                        // earlier show restores 0.
                        private var previousVolume = 0
                        override fun onShowCustomView(
                            view: View?,
                            callback: CustomViewCallback?
                        ) {
                            super.onShowCustomView(view, callback)
                            // The current level must be saved before it is set to 0, or the
                            // restore in onHideCustomView would bring back silence.
                            previousVolume = audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                            audioManager!!.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                0,
                                0
                            )
                        }

                        override fun onHideCustomView() {
                            super.onHideCustomView()
                            audioManager!!.setStreamVolume(
                                AudioManager.STREAM_MUSIC,
                                previousVolume,
                                0
                            )
                        }
                    }
                }
                else{
                    // Non-audio items allow popups and pinch zoom; embed types also use overview
                    // mode without a wide viewport and hide scrollbars so the embed fits the row
                    // width.
                    webViewItemWebView.settings.setSupportMultipleWindows(true)
                    webViewItemWebView.settings.setSupportZoom(true)
                    webViewItemWebView.settings.builtInZoomControls = true
                    if(item.isInstagram||item.isTwitter || item.isIframe){
                        webViewItemWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                        webViewItemWebView.settings.useWideViewPort = false
                        webViewItemWebView.settings.loadWithOverviewMode = true
                        webViewItemWebView.isVerticalScrollBarEnabled = false
                        webViewItemWebView.isHorizontalScrollBarEnabled = false
                    }
                }
                // Replaced on every bind; it reveals the WebView hidden at the top of bind once
                // any page finishes.
                webViewItemWebView.webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        webViewItemWebView.show()
                        super.onPageFinished(view, url)
                    }
                }
                // Twitter layout: dropping the dimension ratio and using WRAP_CONTENT height lets
                // the row grow to the tweet's rendered height.
                if (item.isTwitter) {
                    val params = webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    webViewItemWebView.layoutParams = params
                    // The HTML is loaded with the Twitter origin as base so relative references in
                    // the embed resolve there. Only a blockquote written exactly as `<blockquote
                    // class="twitter-tweet">` gets the 90% width style; other markup passes
                    // through unchanged.
                    binding.webViewItemWebView.loadDataWithBaseURL(
                        "https://www.twitter.com",
                        item.url!!.replace(
                            "<blockquote class=\"twitter-tweet\">",
                            "<blockquote class=\"twitter-tweet\" style=\"width: 90%;\">"
                        ), "text/html", "UTF-8", null
                    )
                    val clickableUrl = item.url
                    val linkList = clickableUrl!!.split("<a href=\"")
                    var urls = arrayListOf<String>()
                    for (a in 1 until linkList.size) {
                        urls.add(linkList[a].replaceAfter("\"", "").replace("\"", ""))
                    }
                    // The first link containing "/status/" is the tweet itself; if none matches,
                    // tweetUrl is null and taps on the overlay do nothing.
                    val tweetUrl = urls.find { it.contains("/status/") }
                    // The overlay sits over the WebView and takes taps, so a tap opens the tweet
                    // outside the app instead of interacting with the embed.
                    binding.webViewItemTwitterClickView.visibility = View.VISIBLE
                    binding.webViewItemTwitterClickView.setOnClickListener {
                        // Caret characters are removed before the string is parsed as a Uri.
                        val clickedTweetUrl = tweetUrl?.replace("^", "")
                        if (clickedTweetUrl != null) {
                            val intentUri =
                                Uri.parse(clickedTweetUrl)
                            val intent = Intent(Intent.ACTION_VIEW, intentUri)
                            // Pinning the package targets the Twitter app; when it is not
                            // installed, startActivity throws ActivityNotFoundException and the
                            // catch resends the same URL without a package so any handler, such as
                            // a browser, can open it.
                            intent.setPackage("com.twitter.android")
                            try {
                                holder.itemView.context.startActivity(
                                    intent
                                )
                            } catch (ex: ActivityNotFoundException) {
                                holder.itemView.context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            clickedTweetUrl
                                        )
                                    )
                                )
                            }
                        }
                    }
                    binding.webViewItemWebView.reload()
                } else if (item.isInstagram) {
                    val params = webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    webViewItemWebView.layoutParams = params
                    binding.webViewItemWebView.loadDataWithBaseURL(
                        "https://www.instagram.com",
                        if (item.isTimeLine)
                            item.url!!.replace("</body>",
                                "<script>\n" +
                                        "    \n" +
                                        "    function adjustInstagramWidth() {\n" +
                                        "        const instagramMedia = document.querySelector('.instagram-media');\n" +
                                        "        if (instagramMedia) {\n" +
                                        "            instagramMedia.style.minWidth = '200px'; \n" +
                                        "            instagramMedia.style.width = '90%'; \n" +
                                        "        }\n" +
                                        "    }\n" +
                                        "\n" +
                                        "    // Sayfa yüklendiğinde fonksiyonu çalıştır\n" +
                                        "    document.addEventListener(\"DOMContentLoaded\", function() {\n" +
                                        "    adjustInstagramWidth();\n" +
                                        "});</script>\n" +
                                        "</body>")
                        else
                            item.url ?: ""
                        , "text/html", "UTF-8", null
                    )
                    // Splits on any `href="`, not only anchors; a null url gives an empty list so
                    // the loop never runs.
                    val clickableUrl =
                        item.url?.split("href=\"")
                    var urls = arrayListOf<String>()
                    for (a in 1 until (clickableUrl?.size ?: 0)) {
                        urls.add(
                            clickableUrl?.get(a)?.replaceAfter("\"", "")?.replace("\"", "")
                                ?: ""
                        )
                    }
                    val postUrl = urls.firstOrNull()
                    binding.webViewItemTwitterClickView.visibility = View.VISIBLE
                    binding.webViewItemTwitterClickView.setOnClickListener {
                        if (postUrl != null) {
                            val intentUri =
                                Uri.parse(postUrl)
                            val intent = Intent(Intent.ACTION_VIEW, intentUri)
                            // Same app-first, browser-fallback pattern as the tweet tap, aimed at
                            // the Instagram app.
                            intent.setPackage("com.instagram.android")
                            try {
                                holder.itemView.context.startActivity(
                                    intent
                                )
                            } catch (ex: ActivityNotFoundException) {
                                holder.itemView.context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW, Uri.parse(
                                            postUrl
                                        )
                                    )
                                )
                            }
                        }
                    }
                    binding.webViewItemWebView.reload()
                } else if (item.isText) {
                    val params = webViewItemWebView.layoutParams as ConstraintLayout.LayoutParams
                    params.dimensionRatio = null
                    params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    params.marginEnd = itemView.context.dpToPx(8f)
                    params.marginStart = itemView.context.dpToPx(8f)
                    webViewItemWebView.layoutParams = params
                    if(item.isAudio){
                        // For audio HTML, every `controls="controls"` gains a controlslist hiding
                        // download and playback-rate options. The appended script then sets the
                        // first audio element's rate to 1.0.
                        var newData = item.url!!.replace("controls=\"controls\"","controls=\"controls\" controlslist=\"nodownload noplaybackrate\"") + "<script>var audio = document.querySelector('audio');audio.playbackRate = 1.0;</script>"
                        binding.webViewItemWebView.loadDataWithBaseURL(
                            "https://www.sytaro.com", newData, "text/html", "UTF-8", null
                        )
                    }
                    else{
                        binding.webViewItemWebView.loadDataWithBaseURL(
                            "https://www.sytaro.com", item.url!!, "text/html", "UTF-8", null
                        )
                    }
                }
                else {
                    // Iframe items without a videoId or content are wrapped in a page whose CSS
                    // pins the iframe to fill the viewport. Autostart flags are stripped and
                    // playsinline is normalised, so `…?autostart=1&playsinline=true` becomes
                    // `…?&playsinline=1`.
                    if (item.isIframe) {
                        if(item.videoId == null ||item.content == null){
                            embedVideoUrl =
                                "<html> <head> <meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style></head><body>${item.url}</body></html>"
                            var iframeHtml =
                                embedVideoUrl.replace("autostart=true", "")
                            iframeHtml =
                                iframeHtml.replace("autostart=1", "")
                            iframeHtml =
                                iframeHtml.replace("playsinline=true", "playsinline=1")

                            webViewItemWebView.settings.loadWithOverviewMode = true
                            webViewItemWebView.settings.useWideViewPort = true
                            webViewItemWebView.setInitialScale(100)
                            // The row's WebView is hidden; the AgentWeb view is added to
                            // parentLayout with the same layout params so it takes the same slot.
                            webViewItemWebView.visibility = View.GONE
                            // Must run before the new AgentWeb is built, otherwise the previous
                            // one would stay attached beside it.
                            releaseAgentWeb()

                            // go("") only builds the AgentWeb with an empty URL; the real page is
                            // supplied by loadData below.
                            val mAgentWeb =
                                AgentWeb
                                    .with(item.fragment!!)
                                    .setAgentWebParent(
                                        binding.parentLayout,
                                        webViewItemWebView.layoutParams
                                    )
                                    .useDefaultIndicator()
                                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                                    .createAgentWeb()
                                    .ready()
                                    .go("")

                            // These settings apply to AgentWeb's own WebView, not the row's;
                            // requiring a user gesture for media keeps the video from starting on
                            // its own.
                            val webSettings: WebSettings = mAgentWeb.agentWebSettings.webSettings

                            webSettings.displayZoomControls = false
                            webSettings.useWideViewPort = true
                            webSettings.builtInZoomControls = true
                            webSettings.allowFileAccess = true
                            webSettings.mediaPlaybackRequiresUserGesture = true
                            webSettings.loadWithOverviewMode = true
                            webSettings.pluginState = WebSettings.PluginState.ON
                            webSettings.javaScriptCanOpenWindowsAutomatically = true
                            webSettings.setSupportMultipleWindows(true)
                            webSettings.setSupportZoom(true)

                            mAgentWeb.urlLoader.loadData(iframeHtml, "text/html", "UTF-8")
                            // Stored so the next bind can detach and destroy it through
                            // releaseAgentWeb.
                            agentWeb = mAgentWeb
                        }
                        else{
                            // Items with both videoId and content go here; the previous player is
                            // paused first because the same holder may have been playing another
                            // video.
                            item.content?.also { iContent ->
                                dailymotionView?.pause()
                                // Exactly two media files mean a Dailymotion video whose second
                                // file's path is the player's "video" value; exactly one file
                                // means a page embed built from the content id; other counts load
                                // nothing.
                                if (!iContent.mediaFiles.isNullOrEmpty() && iContent.mediaFiles?.size == 2) { //dailymotion video
                                    dailymotionView = binding.contentCardDailymotion
                                    // Each fullscreen toggle request passes the current
                                    // videoParentView to dailymotionFullscreen and stores what it
                                    // returns, so the back handler below sees the same state.
                                    dailymotionView?.setEventListener { event ->
                                        val eventName = event.name
                                        if (event is FullScreenToggleRequestedEvent) {
                                            videoParentView = item.fragment!!.requireActivity()
                                                .dailymotionFullscreen(
                                                    item.fragment.requireView(),
                                                    dailymotionView!!,
                                                    binding.parentLayout,
                                                    item.paramViewsHaveToGone!!,
                                                    videoParentView,
                                                    true
                                                )
                                        }
                                    }
                                    // The player always starts muted on bind; the button flips
                                    // volume between 0f and 1f and swaps the icon to match.
                                    dailymotionView!!.visibility = View.VISIBLE
                                    volumeButton = binding.videoVolumeButton
                                    dailymotionView!!.volume = 0f
                                    volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                    dailymotionIsMute = true
                                    volumeButton?.setOnClickListener {
                                        if (dailymotionIsMute) {
                                            dailymotionView!!.volume = 1f
                                            volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_up_24)
                                            dailymotionIsMute = false
                                        } else {
                                            dailymotionView!!.volume = 0f
                                            volumeButton!!.setImageResource(R.drawable.ic_baseline_volume_off_24)
                                            dailymotionIsMute = true
                                        }
                                    }

                                    // Ad targeting values are built from the content path and
                                    // tags. A pathString "/news/world/" gives cctList
                                    // "c1_news,c2_world" and catLabels "cnn_news_world". Tags
                                    // ["a","b"] give "Cct_a,Cct_b", and no tags give "Cct_".
                                    val splitList =
                                        iContent.pathString.orEmpty().split("/").filter { it.isNotEmpty() }
                                    val cctList = ArrayList<String>()
                                    val catList = ArrayList<String>()
                                    val cctLabel = iContent.contentTags?.map { it.ixName }.orEmpty()
                                    var contextLabel = ""

                                    for (i in splitList.indices) {
                                        cctList.add("c${i + 1}_" + splitList[i])
                                        catList.add(splitList[i])
                                    }
                                    val contentId = iContent.iid
                                    val cctLabels = "Cct_" + cctLabel.joinToString(",Cct_")
                                    val catLabels = "cnn_" + catList.joinToString("_")
                                    val catListString = cctList.joinToString(",")
                                    // contextLabel ends as the value of the last property whose
                                    // ixName matches DfpKeywordList. A null value throws inside
                                    // the loop, the exception is swallowed, and the label keeps
                                    // whatever it held before.
                                    try {
                                        iContent.properties?.forEach {
                                            if (it.ixName == IxNames.DfpKeywordList.value)
                                                contextLabel = it.value!!
                                        }
                                    } catch (e: Exception) {
                                    }
                                    val src = iContent.mediaFiles!![1].path.orEmpty()
                                    // Key/value pairs use "%3d", the percent-encoded "=", and are
                                    // joined with "&"; the values themselves are inserted without
                                    // encoding.
                                    val adTagUri =
                                        "contentid%3d$contentId&sytaro_kategori%3d$catLabels&catlist%3d$catListString,$cctLabels&keywords%3dpagetype_newsvideo&context%3d$contextLabel"

                                    dailymotionView?.visibility = View.VISIBLE
                                    // Set before load so the video starts as soon as the player is
                                    // ready.
                                    dailymotionView?.playWhenReady = true
                                    dailymotionView?.load(
                                        mapOf(
                                            "video" to src,
                                            "cust_params" to adTagUri
                                        )
                                    )


                                    // The previous callback is removed so a recycled holder never
                                    // leaves two handlers registered; the new one is tied to the
                                    // fragment's lifecycle.
                                    val d = item.fragment?.requireActivity()?.onBackPressedDispatcher
                                    backCallback?.remove()
                                    d?.addCallback(item.fragment!!,
                                        object : OnBackPressedCallback(true) {
                                            override fun handleOnBackPressed() {
                                                // In fullscreen, Back toggles fullscreen off through
                                                // the same helper. Otherwise the callback disables
                                                // itself before calling onBackPressed, so the
                                                // dispatcher skips it instead of re-entering it; it
                                                // stays disabled until the next Dailymotion bind
                                                // adds a fresh one.
                                                if (videoParentView != null) {
                                                    videoParentView = item.fragment!!.requireActivity()
                                                        .dailymotionFullscreen(
                                                            item.fragment.requireView(),
                                                            dailymotionView!!,
                                                            binding.parentLayout,
                                                            item.paramViewsHaveToGone!!,
                                                            videoParentView,
                                                            true
                                                        )
                                                } else {
                                                    isEnabled = false
                                                    item.fragment.requireActivity().onBackPressed()
                                                }
                                            }
                                        }.also { backCallback = it })
                                }
                                else if (iContent.mediaFiles?.size==1){
                                    // This local shadows the embedVideoUrl field, so the field is
                                    // left untouched here; the page embeds the content id in a
                                    // full-viewport iframe.
                                    val embedVideoUrl =
                                        "<!DOCTYPE html><html>  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> <style> iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }</style>    <title>My Page</title>  </head>  <body>    <iframe src=\"https://sytaro.com/video/embed/?vid=" + iContent.id + "&resizable=1&fluid=true\" frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>  </body></html>"
                                    val vid = iContent.id
                                    webViewItemWebView.visibility = View.GONE
                                    // Same replace-then-create order as the iframe branch, so only
                                    // one AgentWeb view sits in parentLayout.
                                    releaseAgentWeb()
                                    val mAgentWeb =
                                        AgentWeb
                                            .with(item.fragment!!)
                                            .setAgentWebParent(
                                                binding.parentLayout,
                                                webViewItemWebView.layoutParams
                                            )
                                            .useDefaultIndicator()
                                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                                            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                                            .createAgentWeb()
                                            .ready()
                                            .go("")
                                    val webSettings: WebSettings = mAgentWeb.agentWebSettings.webSettings
                                    webSettings.displayZoomControls = false
                                    webSettings.useWideViewPort = true
                                    webSettings.builtInZoomControls = true
                                    webSettings.allowFileAccess = true
                                    webSettings.mediaPlaybackRequiresUserGesture = true
                                    webSettings.loadWithOverviewMode = true
                                    webSettings.pluginState = WebSettings.PluginState.ON
                                    webSettings.javaScriptCanOpenWindowsAutomatically = true
                                    webSettings.setSupportMultipleWindows(true)
                                    webSettings.setSupportZoom(true)
                                    mAgentWeb.urlLoader.loadData(embedVideoUrl, "text/html", "UTF-8")
                                    agentWeb = mAgentWeb
                                }
                            }
                        }

                    } else {
                        // Markup embeds are reduced to one URL. Double-quoted attributes are tried
                        // first, then single-quoted; Instagram items look for the permalink
                        // attribute, everything else for src.
                        var params: ConstraintLayout.LayoutParams
                        var linkSelector: String
                        var linkSelectorType2: String
                        if (item.isInstagram) {
                            params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                            webViewItemWebView.layoutParams = params
                            linkSelector = "data-instgrm-permalink=\"([^\"]+)\""
                            linkSelectorType2 = "data-instgrm-permalink='([^']+)'"
                        }
                        else{
                            linkSelector = "src=\"([^\"]+)\""
                            linkSelectorType2 = "src='([^']+)'"
                        }
                        var youtubePattern = Pattern.compile(linkSelector)
                        var youtubeMather = youtubePattern.matcher(item.url)
                        var youtubeLink: String? = ""
                        // When find() matches nothing, group(1) throws IllegalStateException; the
                        // catch leaves the link as "" so the next pattern or the empty fallback
                        // applies.
                        try {
                            youtubeMather.find()
                            youtubeLink = youtubeMather.group(1)
                        } catch (_: Exception) {
                        }
                        youtubePattern = Pattern.compile(linkSelectorType2)
                        youtubeMather = youtubePattern.matcher(item.url)
                        var youtubeLink2: String? = ""
                        try {
                            youtubeMather.find()
                            youtubeLink2 = youtubeMather.group(1)
                        } catch (_: Exception) {
                        }
                        embedVideoUrl =
                            if (!youtubeLink.isNullOrEmpty()) youtubeLink
                            else if(!youtubeLink2.isNullOrEmpty()) youtubeLink2
                            else ""
                        embedVideoUrl =
                            if(embedVideoUrl.contains("://")) embedVideoUrl
                            else embedVideoUrl.replace("//","")
                        embedVideoUrl =
                            if(item.isInstagram) embedVideoUrl
                            else if(embedVideoUrl.contains("://")) embedVideoUrl
                            else "https://$embedVideoUrl"
                        // Any autostart=true becomes autostart=false, so the embedded player does
                        // not start on load.
                        binding.webViewItemWebView.loadUrl(embedVideoUrl.replace("autostart=true","autostart=false"))
                    }
                    // Runs for both the iframe and embed paths; the title is set only on this
                    // path, so Twitter, Instagram and text rows keep the title text from earlier
                    // binds.
                    binding.webViewItemWebView.reload()
                    binding.webViewItemTitle.text = item.title
                }
            }
        }
    }

    /**
     * Casts blindly, so registering it for a holder or item of another type fails with
     * ClassCastException at bind time.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            val webViewHolder = holder as WebViewHolder
            webViewHolder.bind(item as WebViewDTO)
        }
    }

    /**
     * Inflates without attaching to the parent because RecyclerView attaches the holder's view
     * itself; each call gives a fresh holder with no AgentWeb, player or back callback yet.
     */
    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemWebviewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return WebViewHolder(binding)
        }
    }
}
