/*
 * Collects the live-broadcast state flow and hands each emitted state to a collector that is bound
 * to the same fragment.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.ui.pages.livebroadcast.LiveBroadcastUiState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HomeFragmentBroadcastCollectBlock (
    private   val flow: Flow<LiveBroadcastUiState>,
    val fragment: HomeFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends here until the flow completes or the surrounding coroutine is
        // cancelled.
        flow.collect(HomeFragmentBroadcastCollector(scope,fragment));
    }
}
