/*
 * Applies each emitted live-broadcast state to the home fragment. Every emission replaces the
 * adapter's broadcasting plan. The stream URL and id go to the hosting activity and the adapter
 * only while the fragment's player-URL flag is unset.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastUiState
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class HomeFragmentBroadcastCollector (
    private   val scope: CoroutineScope,
    val fragment: HomeFragment
) : FlowCollector<LiveBroadcastUiState> {
    override  suspend fun emit(value: LiveBroadcastUiState) {
        val uiState: LiveBroadcastUiState = value

        fragment.adapter.setBroadcastingPlan(uiState.broadcastingPlanList);
        // Once the flag is set, URL changes in later states are ignored. A null URL leaves
        // everything untouched, so a later emission can still supply it.
        if (!fragment.isVideoPlayerUrlInitialized) {
            val liveStreamUrl = uiState.liveStreamUrl
            if (liveStreamUrl != null) {
                (fragment.getActivity() as MainActivity).liveStreamUrl = liveStreamUrl;
                (fragment.getActivity() as MainActivity).liveStreamId = uiState.liveStream?.id;
                fragment.adapter.setLiveBroadcastUrl(liveStreamUrl);
            }
        }
    }
}
