/*
 * Immutable snapshot of the live broadcast screen, starting as loading with an empty plan list and
 * no stream data.
 */
package ralroren.sytaro.ui.pages.livebroadcast

import ralroren.sytaro.data.response.livebroadcast.Item
import ralroren.sytaro.data.response.livebroadcast.LiveStream

data class LiveBroadcastUiState(
    val isLoading: Boolean = true,
    val broadcastingPlanList: List<Item>? = listOf(),
    val liveBroadcastDetails: Item? = null,
    val liveStream: LiveStream? = null,
    val liveStreamUrl: String? = null
)
