/*
 * Plays the video of each article response in the fragment's spot video area while the owner's
 * lifecycle is at least the given state. Each non-null DetailResponse that has media files,
 * arriving while the spot layout exists, is routed by media count. With two files, the second
 * file's path goes to the fragment's player, along with targeting parameters built from the
 * content path, tags and properties. With one file, an embed page goes into an AgentWeb view.
 * lastAgentWeb survives across emissions, so each new web view replaces the previous one instead
 * of piling up.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import sytaro.mobil.component.R
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.core.utils.show
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.internal.Ref

/**
 * pathSplitted, tags and both counters are only passed on to ArticleDetailAutoPlayListener; the
 * IntRef boxes let that listener change counts that are shared by reference.
 */
class ArticleDetailVideoLifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val fragment: ArticleDetailFragment,
    private
    val pathSplitted: List<String>,
    private
    val tags: String?,
    private val photoCount: Ref.IntRef,
    private val videoCount: Ref.IntRef
    ) {

    /**
     * This is the web view from the last one-file emission, or null before the first one; it is
     * kept so it can be destroyed and detached.
     */
    private var lastAgentWeb: AgentWeb? = null

    /**
     * The block starts when the lifecycle reaches the state and is cancelled when it drops below
     * it, so the flow is collected again after each restart.
     */
    suspend fun collect() = owner.repeatOnLifecycle(state,{
        flow.collect { it ->
            (it as DetailResponse?)?.let { response ->
                if (response.content?.mediaFiles?.isEmpty() == false&&fragment.spotVideoLayout!=null) {
                    // The current player is paused before it may be looked up again and given a
                    // new video.
                    fragment.dailymotionView?.pause()
                    if (response.content?.mediaFiles != null && response.content?.mediaFiles?.size == 2) {
                        fragment.dailymotionView = fragment.spotVideoLayout?.findViewById(R.id.content_card_dailymotion)
                        fragment.volumeButton = fragment.clickedVideoViewForPlay?.findViewById(R.id.video_volume_button)
                        fragment.volumeButton = fragment.spotVideoLayout?.findViewById(R.id.video_volume_button)
                        // The player starts muted, and the fragment's mute flag and icon are set
                        // to match.
                        fragment.dailymotionView?.setVolume(0.0F)
                        fragment.dailymotionView?.show()
                        fragment.volumeButton?.setImageResource(R.drawable.ic_baseline_volume_off_24)
                        fragment.dailymotionIsMute = true
                        fragment.volumeButton?.setOnClickListener(DailymotionVolumeListener(fragment))
                        // A null path becomes "", whose only segment is filtered out, giving path2
                        // "cnn_" and an empty path3.
                        var pathString=response.content?.pathString?:""

                        val pathSegments=pathString.split("/")
                        val filteredPathSegments=pathSegments.filter { it.length > 0 }
                        var pathList=mutableListOf<String>()
                        var cpcList=mutableListOf<String>()

                        var categoryDfpKeywordList =
                            response.content?.contentTags?.map { it.ixName } ?: emptyList()

                        // For example, "/spor/futbol/" filters to [spor, futbol], giving pathList
                        // [c1_spor, c2_futbol] and then path2 "cnn_spor_futbol" and path3
                        // "c1_spor,c2_futbol".
                        for (index in filteredPathSegments.indices) {
                            pathList.add("c" + (index + 1) + "_" + filteredPathSegments[index])
                            cpcList.add("" + filteredPathSegments[index])
                        }

                        // Tags [a, b] give "Cct_a,Cct_b"; with no tags the result is just "Cct_".
                        var path1 = "Cct_" + (categoryDfpKeywordList ?: emptyList()).joinToString(",Cct_")
                        var path2 = "cnn_" + cpcList.joinToString("_")

                        var path3 = pathList.joinToString(",")

                        // The last matching property wins; if a matching value is null, the
                        // exception ends the loop and the earlier match is kept.
                        var context = ""
                        try {
                            if(response.content!!.properties!=null){
                                for (property in response.content!!.properties!!) {
                                    if (property.ixName == IxNames.DfpKeywordList.value) {
                                        context = property.value!!
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // keeps the keyword list found before the failure
                        }
                        // This branch needs exactly two files, so index 1 is the second one; a
                        // null path gives an empty video.
                        val currentVideo= response.content!!.mediaFiles!![1].path?:""
                        val id=response.content!!.iid
                        // All targeting pairs are joined with & into the single cust_params value,
                        // and the keywords pair is fixed.
                        val videoParams = mapOf(
                            "video" to currentVideo,
                            "cust_params" to "contentid%3d$id&sytaro_kategori%3d${path2}&catlist%3d${path3},${path1}&keywords%3d${"pagetype_newsvideo"}&context%3d$context")
                        // The player keeps one event listener, so a single one hands each event
                        // to both the start logging and the full-screen toggle.
                        val autoPlayListener = ArticleDetailAutoPlayListener(fragment, pathSplitted, tags.orEmpty(), photoCount, videoCount)
                        val fullscreenListener = ArticleDetailFullscreenListener(fragment)
                        fragment.dailymotionView?.setEventListener { autoPlayListener(it); fullscreenListener(it) }
                        fragment.dailymotionView?.show()
                        fragment.dailymotionView?.setPlayWhenReady(true)
                        fragment.dailymotionView?.load(videoParams)
                    }
                    else if (response.content!!.mediaFiles!!.size ==1) {
                        // The iframe is fixed to fill the whole viewport, and the content id
                        // selects the embedded video.
                        val dailymotionFrame = "<!DOCTYPE html><html>" +
                                "  <head>" +
                                "<meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> " +
                                "<style> " +
                                "iframe {position:fixed; top:0; left:0; bottom:0; right:0; width:100%; height:100%; border:none; margin:0; padding:0; overflow:hidden; z-index:999999; }" +
                                "</style> " +
                                "   <title>My Page</title>" +
                                "  </head>" +
                                "  <body>" +
                                "    <iframe src=\"https://news-site.example/video/embed/?vid=${response.content!!.id}&resizable=1&fluid=true\" frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>\n" +
                                "  </body>" +
                                "</html>"
                        var mAgentWeb: AgentWeb
                        // The previous web view is destroyed and its parent layout removed, so
                        // repeated emissions do not stack views in the spot layout.
                        lastAgentWeb?.let { previous ->
                            val previousParent = previous.webCreator.webParentLayout
                            previous.webLifeCycle.onDestroy()
                            (previousParent.parent as? ViewGroup)?.removeView(previousParent)
                        }

                        // The new web view is added to the spot layout with the layout params of
                        // the embed placeholder WebView.
                        mAgentWeb = AgentWeb.with(fragment)
                            .setAgentWebParent(fragment.spotVideoLayout!!, fragment.spotVideoLayout!!.findViewById<WebView>(R.id.articleDetail_webView_embedVideo).layoutParams)
                            .useDefaultIndicator()
                            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)//打开其他应用时，弹窗咨询用户是否前往其他应用
                            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                            .createAgentWeb()
                            .ready()
                            .go("")
                        lastAgentWeb = mAgentWeb

                        // These settings are applied to the view after it is created and before
                        // the page below is loaded.
                        mAgentWeb.agentWebSettings.webSettings.setDisplayZoomControls(false)
                        mAgentWeb.agentWebSettings.webSettings.useWideViewPort = true
                        mAgentWeb.agentWebSettings.webSettings.builtInZoomControls = true
                        mAgentWeb.agentWebSettings.webSettings.allowFileAccess = true
                        mAgentWeb.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                        mAgentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
                        mAgentWeb.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                        mAgentWeb.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                        mAgentWeb.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true)

                        // The HTML is loaded as a string, replacing the empty page opened by
                        // go("").
                        mAgentWeb.urlLoader.loadData(dailymotionFrame, "text/html", "UTF-8")
                    }}
            }
        }
    })
}
