/*
 * Collects news detail responses and starts inline video playback in the card the user last tapped
 * on a CategoryFragment. A response is used only when its content id matches
 * fragment.clickedVideoContent. The card's play button and thumbnail are then hidden and any
 * running Dailymotion player is paused. Two media files select the Dailymotion player, which
 * starts muted and is loaded with ad-targeting parameters built from the content path, tags and a
 * keyword property. One media file instead loads an embed iframe into an AgentWeb view attached to
 * the card. The collector reads and writes the fragment's player, volume button and mute fields,
 * so those are shared state.
 */
package ralroren.sytaro.ui.pages.category

import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout

import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient

import ralroren.sytaro.core.enums.IxNames
import ralroren.sytaro.data.response.newsdetail.DetailResponse

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class CategoryDetailCollector(private val scope: CoroutineScope, private val fragment: CategoryFragment) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null emission is ignored. A non-null value that is not a DetailResponse throws
        // ClassCastException.
        val item = value as DetailResponse?
        if (item != null ) {
            // clickedVideoContent and content must be non-null here, or the !! throws. A response
            // for a card other than the last tapped one is dropped.
            if (fragment.clickedVideoContent!!.id == item.content!!.id) {

                if (item.content!!.mediaFiles != null) {
                    // An empty media list leaves the card untouched, with its play button and
                    // thumbnail still shown.
                    if (item.content!!.mediaFiles!!.isNotEmpty()) {
                        fragment.clickedVideoViewForPlay?.findViewById<ImageView>(sytaro.mobil.component.R.id.content_card_play_button)?.visibility = View.GONE
                        // INVISIBLE rather than GONE keeps the thumbnail's space in the layout, so
                        // the card does not change height while the player takes over.
                        fragment.clickedVideoViewForPlay?.findViewById<ImageView>(sytaro.mobil.component.R.id.content_card_image)?.visibility = View.INVISIBLE

                        if (fragment.dailymotionView != null) {
                            // Pausing the previous player stops an earlier card's video before
                            // dailymotionView is pointed at the new card.
                            fragment.dailymotionView?.pause()
                        }

                        // Exactly two files select the Dailymotion player, using the second file's
                        // path as the video. Exactly one selects the web embed. Any other count
                        // only hides the thumbnail.
                        if (item.content!!.mediaFiles!!.size == 2) {
                            fragment.dailymotionView = fragment.clickedVideoViewForPlay?.findViewById(sytaro.mobil.component.R.id.content_card_dailymotion)
                            fragment.clickedVideoViewForPlay?.findViewById<LinearLayout>(sytaro.mobil.component.R.id.content_card_dailymotion_linear)?.visibility = View.VISIBLE
                            fragment.dailymotionView?.setEventListener(DailymotionEventListener(fragment))
                            fragment.volumeButton = fragment.clickedVideoViewForPlay?.findViewById(sytaro.mobil.component.R.id.video_volume_button)
                            // Playback always starts muted: volume 0, the volume-off icon and
                            // dailymotionIsMute = true are set together so the icon and the flag
                            // agree with the player.
                            fragment.dailymotionView!!.setVolume(0f)
                            fragment.volumeButton!!.setImageResource(sytaro.mobil.component.R.drawable.ic_baseline_volume_off_24)
                            fragment.dailymotionIsMute = true

                            fragment.volumeButton?.setOnClickListener(
                                DailymotionVolumeClickListener(fragment)
                            )
                            fragment.dailymotionView = fragment.clickedVideoViewForPlay?.findViewById(sytaro.mobil.component.R.id.content_card_dailymotion)
                            val contentLink = item.content!!.pathString ?: ""
                            // Empty segments from leading, trailing or doubled slashes are
                            // dropped. For pathString "/spor/futbol/" the list is ["spor",
                            // "futbol"], and a null path gives an empty list.
                            val contentLinkList = contentLink.split("/").filter { it.isNotEmpty() }
                            val contentLinkToCatArray = ArrayList<String>()
                            val contentLinkToCatArrayTwo = ArrayList<String>()
                            val tagList = item.content?.contentTags?.map { it.ixName }

                            // kategori birleştirme döngüsü
                            for (t in contentLinkList.indices) {
                                // Each segment gets its 1-based depth, so "spor" and "futbol"
                                // become "c1_spor" and "c2_futbol". The second list keeps the bare
                                // segments.
                                contentLinkToCatArray.add("c" + (t + 1) + "_" + contentLinkList[t])
                                contentLinkToCatArrayTwo.add(contentLinkList[t])
                            }

                            // Every tag gets a Cct_ prefix: tags a and b give "Cct_a,Cct_b". Null
                            // or empty tags still give the bare "Cct_".
                            var catlistSubString = "Cct_" + (tagList ?: emptyList()).joinToString(",Cct_")
                            // With the example path this yields "cnn_spor_futbol", and the next
                            // line gives "c1_spor,c2_futbol".
                            var contentIdSubString = "cnn_${contentLinkToCatArrayTwo.joinToString("_")}"
                            var kategoriSubString = contentLinkToCatArray.joinToString(",")
                            var dailymotionKeyword = ""
                            try {
                                val contentProperties = item.content!!.properties
                                if (contentProperties != null) {
                                    for (i in contentProperties.indices) {
                                        // When several properties match, the last one wins, since
                                        // the loop does not stop at the first match.
                                        if (contentProperties[i].ixName == IxNames.DfpKeywordList.value) {
                                            dailymotionKeyword =
                                                contentProperties[i].value!!
                                        }
                                    }
                                }
                            } catch (e: Exception) {
                                // keep the keyword found so far
                            }

                            // player parameters with the ad targeting values
                            val map = mapOf(
                                "video" to (item.content!!.mediaFiles!![1].path ?: ""),
                                "cust_params" to "contentid%3d${item.content!!.iid}&sytaro_kategori%3d${contentIdSubString}&catlist%3d${kategoriSubString},${catlistSubString}&keywords%3dpagetype_newsvideo&context%3d$dailymotionKeyword"
                            )
                            fragment.dailymotionView?.visibility = View.VISIBLE
                            fragment.dailymotionView?.setPlayWhenReady(true)

                            // Inside cust_params the pairs are joined by & and use %3d, the
                            // percent-encoded equals sign, so the whole targeting string is passed
                            // as one parameter value.
                            fragment.dailymotionView?.load(map)


                        } else if (item.content!!.mediaFiles!!.size == 1) {

                            // The iframe is fixed to the whole viewport with a high z-index so the
                            // embed fills the web view. The content id, not a media file path,
                            // picks the video.
                            val webData =
                                "<!DOCTYPE html><html>" +
                                        "  <head><meta name=\"viewport\" content=\"width=device-width, user-scalable=no, initial-scale=1, maximum-scale=1.0\"> " +
                                        "<style> " +
                                        "iframe {" +
                                        "position:fixed; " +
                                        "top:0; " +
                                        "left:0; " +
                                        "bottom:0; " +
                                        "right:0; " +
                                        "width:100%; " +
                                        "height:100%; " +
                                        "border:none; " +
                                        "margin:0; " +
                                        "padding:0; " +
                                        "overflow:hidden; " +
                                        "z-index:999999; }" +
                                        "</style>" +
                                        "    <title>My Page</title>  " +
                                        "</head>  " +
                                        "<body>    " +
                                        "<iframe src=\"https://video.example/video/embed/?vid=" + item.content!!.id + "&resizable=1&fluid=true\" " +
                                        "frameborder=\"0\" webkitAllowFullScreen mozallowfullscreen allowFullScreen></iframe>  " +
                                        "</body></html>"
                            // AgentWeb adds its web view to the tapped card and reuses the layout
                            // params of the card's embed WebView, so the new view takes the same
                            // size.
                            val agentWeb = AgentWeb.with(fragment)
                                .setAgentWebParent(
                                    fragment.clickedVideoViewForPlay!!,
                                    fragment.clickedVideoViewForPlay!!.findViewById<WebView>(sytaro.mobil.component.R.id.articleDetail_webView_embedVideo).layoutParams
                                )
                                .useDefaultIndicator()
                                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                                .interceptUnkownUrl()
                                .createAgentWeb()
                                .ready()
                                .go("")
                            agentWeb.agentWebSettings.webSettings.displayZoomControls = false
                            agentWeb.agentWebSettings.webSettings.useWideViewPort = true
                            agentWeb.agentWebSettings.webSettings.builtInZoomControls = true
                            agentWeb.agentWebSettings.webSettings.allowFileAccess = true
                            // With this set to true, the embedded player needs a tap inside the
                            // page before media plays, unlike the Dailymotion branch, which plays
                            // when ready.
                            agentWeb.agentWebSettings.webSettings.mediaPlaybackRequiresUserGesture = true
                            agentWeb.agentWebSettings.webSettings.loadWithOverviewMode = true
                            agentWeb.agentWebSettings.webSettings.pluginState = WebSettings.PluginState.ON
                            agentWeb.agentWebSettings.webSettings.javaScriptCanOpenWindowsAutomatically = true
                            agentWeb.agentWebSettings.webSettings.setSupportMultipleWindows(true)
                            agentWeb.agentWebSettings.webSettings.setSupportZoom(true)

                            agentWeb.urlLoader.loadData(
                                webData.replace(
                                    "playsinline=true",
                                    "playsinline=1"
                                ), "text/html", "UTF-8"
                            )
                        }
                    }
                }
            }
        }
    }
}
