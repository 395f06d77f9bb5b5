/*
 * Binds one gallery entry to a recycled row, playing it natively or through an embed snippet, then
 * fills its title and description. An entry with a videoId goes to setVideoView, which picks a
 * Dailymotion player for a published Dailymotion file or an ExoPlayer for a CDN file, each built
 * with ad targeting from getAdsDto. An entry with only a url gets its HTML snippet wrapped,
 * patched and loaded into an AgentWeb view. The holder keeps the current player and AgentWeb
 * across binds so each new bind can release or detach what the previous one created. The two
 * nested factories inflate the row and route binds to it.
 */
package ralroren.ui.viewholder

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import sytaro.mobil.component.databinding.ItemGalleryVideoBinding
import sytaro.mobil.core.R
import com.dailymotion.android.player.sdk.PlayerWebView
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import ralroren.sytaro.core.enums.EnvType
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.enums.VideoAdUnits
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.core.utils.addStylingToHtml
import ralroren.sytaro.core.utils.convertColorToHexString
import ralroren.sytaro.core.utils.gone
import ralroren.sytaro.core.utils.getColor
import ralroren.sytaro.core.utils.loadHtml
import ralroren.sytaro.core.utils.orElse
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.dtos.DailymotionVideoAdsModel
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.ui.model.AdmobAdsDTO
import ralroren.ui.model.ExoPlayerAds
import ralroren.ui.model.GalleryVideoDTO
import ralroren.utils.getVideoAdUrl
import ralroren.videoplayer.DailymotionPlayer
import ralroren.videoplayer.ExoVideoPlayer
import ralroren.videoplayer.VideoPlayer
import javax.inject.Inject

/**
 * One instance is reused for many items, so its mutable fields carry the player and web view of
 * the last bound item into the next bind.
 */
class GalleryVideoViewHolder(val binding: ItemGalleryVideoBinding) : ralroren.sytaro.core.ui.recyclerview.ViewHolder<GalleryVideoDTO>(binding.root) {
    private var dailymotionIsMute: Boolean = false
    /**
     * The player the last bind created. Both branches of setVideoView and the embed path release
     * it before replacing it.
     */
    private var videoPlayer: VideoPlayer? = null
    /**
     * The AgentWeb from the last embed bind, kept so the next embed bind can detach its view and
     * destroy it before building a new one.
     */
    private var currentAgentWeb: AgentWeb? = null

    /**
     * A non-null videoId always wins, even when url is also set. The embed path runs only when
     * videoId is null and url is non-empty. With neither, only the text fields below are updated.
     */
    override fun bind(item: GalleryVideoDTO) {
        val viewHolderBinding = binding
        Log.d("galleryfragmeny", "gallery")

        if (item.videoId != null) {
            setVideoView(item)
        } else if (!item.url.isNullOrEmpty() && item.url!!.isNotEmpty()) {
            // Stops any native player left from a previous bind of this holder, so it does not
            // keep playing under the embed.
            videoPlayer?.release()
            videoPlayer = null
            val agentWeb: AgentWeb
            val url = item.url
            // These settings go to the layout's own WebView. AgentWeb builds a separate view
            // inside parentOfVideoLayout using this view's layout params, so the same settings are
            // applied again to AgentWeb's view after it is created.
            viewHolderBinding.webViewItemWebView.settings.javaScriptEnabled = true
            viewHolderBinding.webViewItemWebView.settings.pluginState = WebSettings.PluginState.ON
            viewHolderBinding.webViewItemWebView.settings.javaScriptCanOpenWindowsAutomatically = true
            viewHolderBinding.webViewItemWebView.settings.setSupportMultipleWindows(true)
            viewHolderBinding.webViewItemWebView.settings.setSupportZoom(true)
            viewHolderBinding.webViewItemWebView.settings.domStorageEnabled = true
            viewHolderBinding.webViewItemWebView.settings.builtInZoomControls = true
            viewHolderBinding.webViewItemWebView.settings.allowFileAccess = true
            viewHolderBinding.webViewItemWebView.settings.mediaPlaybackRequiresUserGesture = true
            viewHolderBinding.webViewItemWebView.settings.loadWithOverviewMode = true
            viewHolderBinding.webViewItemWebView.settings.useWideViewPort = true
            viewHolderBinding.webViewItemWebView.settings.displayZoomControls = false
            viewHolderBinding.webViewItemWebView.scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            viewHolderBinding.webViewItemWebView.isScrollbarFadingEnabled = false
            // The client adds nothing beyond the default page-finished handling.
            viewHolderBinding.webViewItemWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                }
            }
            // The url field is placed inside body as markup, so it is expected to be an embed
            // snippet such as an iframe; the style makes that iframe fill the page.
            embedVideoUrl = "<html> <head> <style> iframe {" +
                "height: 100%; width: 100%; }</style></head><body>" + url + "</body></html>"
            // The three rewrites run in order on the wrapped HTML. For example
            // "?autostart=true&playsinline=true" becomes "?autostart=false&playsinline=1", and
            // "&autostart=scroll" is removed entirely. The first rewrite does not touch
            // "autostart=scroll", because it only matches "autostart=true".
            val pattern = "autostart=true"
            val newPattern = "autostart=false"
            val pattern2 = "&autostart=scroll"
            val newPattern2 = ""
            val pattern3 = "&playsinline=true"
            val newPattern3 = "&playsinline=1"
            val encodedText = embedVideoUrl.replace(pattern, newPattern)
            val transformedText = encodedText.replace(pattern2, newPattern2)
            val transformedText3 = transformedText.replace(pattern3, newPattern3)
            // Without this, each rebind would add another web view to parentOfVideoLayout and
            // leave the old one alive.
            currentAgentWeb?.let {
                (viewHolderBinding.parentOfVideoLayout as ViewGroup?)?.removeView(it.webCreator.webParentLayout)
                it.webLifeCycle.onDestroy()
            }
            // go is given no address; the page content is supplied afterwards through loadData.
            agentWeb = AgentWeb.with(item.fragment)
                .setAgentWebParent(viewHolderBinding.parentOfVideoLayout as ViewGroup?, viewHolderBinding
                    .webViewItemWebView.layoutParams)
                .useDefaultIndicator()
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go("")
            // Stored before loading so the next bind can tear this instance down.
            currentAgentWeb = agentWeb
            agentWeb.agentWebSettings.getWebSettings().displayZoomControls = false
            agentWeb.agentWebSettings.getWebSettings().useWideViewPort = true
            agentWeb.agentWebSettings.getWebSettings().builtInZoomControls = true
            agentWeb.agentWebSettings.getWebSettings().allowFileAccess = true
            agentWeb.agentWebSettings.getWebSettings().mediaPlaybackRequiresUserGesture = true
            agentWeb.agentWebSettings.getWebSettings().loadWithOverviewMode = true
            agentWeb.agentWebSettings.getWebSettings().pluginState = WebSettings.PluginState.ON
            agentWeb.agentWebSettings.getWebSettings().javaScriptCanOpenWindowsAutomatically = true
            agentWeb.agentWebSettings.getWebSettings().setSupportMultipleWindows(true)
            agentWeb.agentWebSettings.getWebSettings().setSupportZoom(true)

            // Loads the patched snippet as inline HTML instead of navigating to a URL.
            agentWeb.urlLoader.loadData(transformedText3, "text/html", "UTF-8")
        }

        // Set on every bind, including null titles, so a recycled row never shows the previous
        // item's title here.
        viewHolderBinding.webViewItemTitle.text = item.title
        // A null or empty description hides the view. Otherwise the HTML is styled with the
        // theme's detail text color, converted to a hex string, plus fixed values before
        // rendering.
        if (item.description.isNullOrEmpty() || item.description!!.isEmpty()) {
            viewHolderBinding.galleryDetailDesc.visibility = View.GONE
        } else {
            viewHolderBinding.galleryDetailDesc.visibility = View.VISIBLE
            viewHolderBinding.galleryDetailDesc.loadHtml(
                item.description.addStylingToHtml(
                    viewHolderBinding.galleryDetailDesc.getColor(R.color.gallery_detail_text)
                        .convertColorToHexString(),
                    "#326990",
                    18,
                    "Regular",
                    27f
                )
            )
        }
        // The detail title is shown only for a non-empty title, independent of webViewItemTitle
        // above.
        if (item.title.isNullOrEmpty() || item.title!!.isEmpty()) {
            viewHolderBinding.galleryDetailTitle.visibility = View.GONE
        } else {
            viewHolderBinding.galleryDetailTitle.visibility = View.VISIBLE
            viewHolderBinding.galleryDetailTitle.text = item.title
        }
    }

    /**
     * Holds the wrapped HTML from the last embed bind, before the autostart and playsinline
     * rewrites.
     */
    var embedVideoUrl: String = ""
    private var dailymotionView: PlayerWebView? = null
    var spotVideoLayout: ConstraintLayout? = null
    private var clickedVideoContent: Content? = null
    private var clickedVideoViewForPlay: ConstraintLayout? = null
    private var volumeButton: ImageView? = null
    /**
     * Limits the Dailymotion duration event to one per holder. Nothing in this class sets it back
     * to false, so later binds of the same holder do not send it again.
     */
    var isDurationEventSent: Boolean = false

    /**
     * Chooses the first matching media file by source, in priority order: a published Dailymotion
     * file with a non-empty path, then a CDN file with a non-empty path, then a live file.
     * Anything else hides all three video views and drops the player.
     */
    private fun setVideoView(item: GalleryVideoDTO) {
        val content = item.content
        val viewHolderBinding = binding
        // Only the first Dailymotion entry is checked. Its status must be exactly
        // "video.published", so a Dailymotion file with a path but another status falls through to
        // the CDN check.
        val isPublished: Boolean = if (content != null)
            content.mediaFiles?.firstOrNull { it.source == "dailymotion" }?.status == "video.published"
        else
            false
        val mediaFile = if (content != null)
            content.mediaFiles?.firstOrNull { it.source == "cdn" }
        else null
        // A relative CDN path gets the media host prefixed; a path starting with "http" is used as
        // is. The value is read only in the CDN branch, where the path is known to be non-empty.
        val newPath = if ((mediaFile?.path?.startsWith("http")).orElse())
            mediaFile?.path
        else "http://media-vod.example${mediaFile?.path}"
        val mediaFileDailymotion = if (content != null)
            content.mediaFiles?.firstOrNull { it.source == "dailymotion" }
        else null

        val mediaFileLive = content?.mediaFiles?.firstOrNull { it.source == "live" }

        when {
            mediaFileDailymotion?.path?.isNotEmpty() == true && isPublished -> {
                viewHolderBinding.videoContainer.show()
                viewHolderBinding.pvVideoPlayer.gone()
                viewHolderBinding.pvLiveVideoPlayer.gone()
                videoPlayer?.release()
                val adsModel = getAdsDto(item = item)
                // Outside a release build the category gets a test tag appended. For example
                // "c1_gundem" becomes "c1_gundem,cct_app-test".
                val adsCategory = if (EnvType.RELEASE.value == ("release"))
                    adsModel.sytaro_kategori
                else "${adsModel.sytaro_kategori},cct_app-test"
                // The same content id fills all three id fields of the Dailymotion ad model.
                val adsDto = DailymotionVideoAdsModel(
                    sytaro_kategori = adsCategory,
                    contentID = adsModel.contentid,
                    cnn_contentid = adsModel.contentid,
                    vid = adsModel.contentid
                )
                // The Dailymotion path is passed as the player's video id, and full-screen clicks
                // are forwarded to the holder's listener.
                videoPlayer = DailymotionPlayer(
                    context = binding.root.context,
                    videoContainer = binding.videoContainer,
                    videoId = mediaFileDailymotion?.path ?: "",
                    onVideoFullScreenClickListener = { onVideoFullScreenClickListener?.invoke(it) },
                    springStreams = item.springStreams,
                    adModel = adsDto,
                    isDownArrowVisible = false,
                    useController = true,
                    videoEventsListener = object : VideoPlayer.VideoEventsListener {
                        override fun onVideoProgress(currentProgress: Int) {
                            videoEventListener?.onVideoPercentage(currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            videoEventListener?.onTimeElapsed(currentTime)
                        }

                        // Dailymotion may report the duration more than once; the flag forwards
                        // only the first report.
                        override fun onDurationCalculated(duration: Long) {
                            if (!isDurationEventSent) {
                                isDurationEventSent = true
                                videoEventListener?.onVideoDetailsEvent(duration)
                            }
                        }
                    })
                // The player is set up to autoplay, loop and start unmuted. A setup failure is
                // reported to the listener, while a success is only logged.
                videoPlayer!!.apply {
                    autoPlay = true
                    loop = true
                    mute(false)
                    setup(object : VideoPlayer.SetupListener {
                        override fun onSetupSuccess() {
                            Log.d("VideoPlayer=", "${this@apply.type} setup success")
                        }

                        override fun onSetupFailed() {
                            Log.d("VideoPlayer=", "${this@apply.type} setup failed")
                            videoEventListener?.onVideoFailed()
                        }
                    }, null, null)
                }
            }
            // This branch also covers an unpublished Dailymotion file that has a CDN fallback.
            mediaFile?.path?.isNotEmpty() == true -> {
                viewHolderBinding.videoContainer.gone()
                viewHolderBinding.pvVideoPlayer.show()
                viewHolderBinding.pvLiveVideoPlayer.gone()
                videoPlayer?.release()
                // requireActivity throws if the item's fragment is not attached to an activity at
                // bind time.
                videoPlayer = ExoVideoPlayer(
                    activity = item.fragment.requireActivity(),
                    context = binding.root.context,
                    playerView = binding.pvVideoPlayer,
                    videoUrl = newPath ?: "",
                    isLive = false,
                    contentId = null,
                    springStreams = item.springStreams,
                    onMinimizeOrPlusClick = null,
                    isGallery = false,
                    videoEventsListener = object : VideoPlayer.VideoEventsListener {
                        override fun onVideoProgress(currentProgress: Int) {
                            videoEventListener?.onVideoPercentage(currentProgress)
                        }

                        override fun onTimeElapsed(currentTime: Int) {
                            videoEventListener?.onTimeElapsed(currentTime)
                        }

                        // Unlike the Dailymotion branch, every duration report is forwarded here,
                        // without the once-only flag.
                        override fun onDurationCalculated(duration: Long) {
                            videoEventListener?.onVideoDetailsEvent(duration)
                        }
                    }
                )
                val videoAds = getAdsDto(item = item)
                val sytaro_kategori = videoAds.sytaro_kategori

                // Non-release builds append the test tag to catlist, as the Dailymotion branch
                // does for the category.
                val catlist = if (EnvType.RELEASE.value == ("release"))
                    videoAds.catlist
                else
                    "${videoAds.catlist},cct_app-test"
                val keywords = videoAds.keywords
                // The content URL becomes the profile ad unit id passed to getVideoAdUrl.
                val contentPath = content?.url ?: ""
                val contentId = videoAds.contentid
                videoPlayer?.apply {
                    autoPlay = true
                    loop = true
                    // Starts the player with pre-, mid- and post-roll ad URLs, all built from the
                    // same targeting values.
                    setupWithAds(object : VideoPlayer.SetupListener {
                        override fun onSetupSuccess() {
                            Log.d("VideoPlayer=", "${this@apply.type} setup success")
                        }

                        override fun onSetupFailed() {
                            Log.d("VideoPlayer=", "${this@apply.type} setup failed")
                            videoEventListener?.onVideoFailed()
                        }
                    }, null, false, getVideoAds(contentPath, contentId, catlist, sytaro_kategori, keywords))
                }
            }
            // A live source gets no player in this holder; all video views are hidden and the
            // previous player is released.
            mediaFileLive?.path?.isNotEmpty() == true -> {
                viewHolderBinding.videoContainer.gone()
                viewHolderBinding.pvVideoPlayer.gone()
                viewHolderBinding.pvLiveVideoPlayer.gone()
                videoPlayer?.release()
            }
            else -> {
                // Dropping the reference after release keeps a later release call from reaching a
                // finished player.
                viewHolderBinding.videoContainer.gone()
                viewHolderBinding.pvVideoPlayer.gone()
                viewHolderBinding.pvLiveVideoPlayer.gone()
                videoPlayer?.release()
                videoPlayer = null
            }
        }
    }

    /**
     * Builds ad targeting from the content path. For example, "/gundem/video/" gives the segments
     * [gundem, video], so sytaro_kategori is "c1_gundem,c2_video" and catlist is
     * "cnn_gundem_video". Empty segments from leading, trailing or doubled slashes are dropped.
     */
    private fun getAdsDto(item: GalleryVideoDTO): AdmobAdsDTO {
        // Remains empty unless a property matches the keyword-list ix name.
        var keyword = ""
        val pathString = item.content?.pathString ?: ""
        val result = arrayListOf<String>()

        // Split the path into its non-empty segments
        for (str in pathString.split("/")) {
            if (str.length > 0) {
                result.add(str)
            }
        }
        val resultCount = arrayListOf<String>()
        val keywords = arrayListOf<String>()
        // Null when the item has no content.
        val tagWords = item.content?.contentTags?.map { it.ixName }
        for (i in 0.until(result.size)) {
            resultCount.add("c${i + 1}_${result[i]}")
            keywords.add(result[i])
        }

        val ttlKeyword = tagWords.orEmpty().joinToString(separator = ",Cct_")
        val catlist = "cnn_${keywords.joinToString(separator = "_")}"
        val c = resultCount.joinToString(separator = ",")

        // The !! throws when a matching property has a null value. The empty catch then keeps
        // whatever keyword was set before the throw.
        try {
            if (item.content?.properties != null) {
                // The last matching keyword-list property wins
                for (property in item.content?.properties!!) {
                    if (property.ixName == IxNames.DfpKeywordList.value) {
                        keyword = property.value!!
                    }
                }
            }
        } catch (ex: Exception) {
        }

        // Missing content gives empty url and content id. The fragment is force-unwrapped, and
        // requireActivity throws if it is detached.
        return AdmobAdsDTO(
            url = item.content?.url ?: "",
            catlist = catlist,
            keywords = keyword,
            sytaro_kategori = c,
            contentid = item.content?.iid ?: "",
            fragment = item.fragment!!.requireActivity())
    }


    /**
     * Builds the three ad URLs with identical targeting; only the ad unit differs. The content url
     * is sent as the profile ad unit id.
     */
    private fun getVideoAds(
        url: String,
        contentId: String,
        catList: String,
        sytaro_kategori: String,
        keywords: String
    ): ExoPlayerAds {
        val preRolAdUrl = getVideoAdUrl(
            unit = VideoAdUnits.PREROLL,
            profileAdUnitId = url,
            contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords)

        val midRolAdUrl = getVideoAdUrl(
            unit = VideoAdUnits.MIDROLL,
            profileAdUnitId = url, contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords)

        val postRolAdUrl = getVideoAdUrl(
            unit = VideoAdUnits.POSTROLL,
            profileAdUnitId = url,
            contentId = contentId,
            catList = catList,
            sytaro_kategori = sytaro_kategori,
            keywords = keywords)
        // Order matters: ExoPlayerAds takes the pre-roll, mid-roll and post-roll URLs by position.
        return ExoPlayerAds(preRolAdUrl, midRolAdUrl, postRolAdUrl)
    }


    /**
     * Inflates the row without attaching it to the parent, because RecyclerView attaches the item
     * view itself.
     */
    class HolderFactory @Inject constructor() : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemGalleryVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return GalleryVideoViewHolder(binding)
        }
    }

    /**
     * The casts are unchecked, so registering this binder for another holder or item type throws
     * ClassCastException at bind time.
     */
    class BinderFactory @Inject constructor() : ViewHolderBinder {
        override fun bind(holder: RecyclerView.ViewHolder, item: DisplayItem) {
            (holder as GalleryVideoViewHolder).bind(item as GalleryVideoDTO)
        }
    }
}
