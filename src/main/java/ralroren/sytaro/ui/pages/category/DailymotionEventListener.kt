/*
 * Handles Dailymotion player events, acting only on a full-screen toggle request by calling the
 * dailymotionFullscreen helper. The call passes the player view, the Dailymotion container inside
 * the clicked card, and the tab layout, action bar and swipe-refresh layout to hide. The returned
 * parent view is stored on the fragment, so the next toggle receives it back. All other event
 * types are ignored.
 */
package ralroren.sytaro.ui.pages.category

import android.view.View
import sytaro.mobil.component.R
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent
import com.dailymotion.android.player.sdk.events.PlayerEvent
import ralroren.sytaro.core.utils.dailymotionFullscreen

internal class DailymotionEventListener(
    private val categoryFragment: CategoryFragment
) : (PlayerEvent) -> Unit {
    override fun invoke(event: PlayerEvent) {
        event.name
        if (event is FullScreenToggleRequestedEvent) {
            categoryFragment.videoParentView = categoryFragment.requireActivity().dailymotionFullscreen(
                rootView = categoryFragment.requireView(),
                dailymotionView = categoryFragment.dailymotionView!!,
                parentVideoLayout = categoryFragment.clickedVideoViewForPlay!!.findViewById(R.id.content_card_dailymotion_linear),
                viewsNeedToHide = arrayListOf<View>(categoryFragment.binding.tabLayout, categoryFragment.binding.categoryActionbar, categoryFragment.binding.categorySwipeRefreshLayout),
                videoParentView = categoryFragment.videoParentView,
                isVideoItem = false,
                true,
                layoutParam = categoryFragment.dailymotionView?.layoutParams
            )
        }
    }
}
