/*
 * Toggles the embedded video between fullscreen and inline when the player asks for it, and
 * ignores every other event. The view that dailymotionFullscreen returns is stored in the
 * fragment's videoParentView. That stored value is passed back on the next toggle.
 */
package ralroren.sytaro.ui.pages.detail.article

import android.view.View
import sytaro.mobil.component.R
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.PlayerEvent
import ralroren.sytaro.core.utils.dailymotionFullscreen

internal class ArticleDetailFullscreenListener constructor(
    private val fragment: ArticleDetailFragment,
) : (PlayerEvent) -> Unit {
    override fun invoke(event: PlayerEvent) {
        val eventName = event.name
        when (event) {
            is FullScreenToggleRequestedEvent -> {
                // dailymotionView and spotVideoLayout must be non-null here, or the !! throws.
                // listOfNotNull drops an action bar or indicator that is missing.
                fragment.videoParentView = fragment.requireActivity().dailymotionFullscreen(
                    rootView = fragment.requireView(),
                    dailymotionView = fragment.dailymotionView!!,
                    parentVideoLayout = fragment.spotVideoLayout!!.findViewById<View>(R.id.articleDetail_webView_embedVideo),
                    viewsNeedToHide = ArrayList(listOfNotNull(
                        fragment.actionbarView,
                        fragment.indicatorView,
                    )),
                    videoParentView = fragment.videoParentView,
                )
            }

            else -> {
            }
        }
    }
}
