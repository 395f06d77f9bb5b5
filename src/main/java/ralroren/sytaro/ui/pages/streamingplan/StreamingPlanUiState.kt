/*
 * Screen state: loading flag, EPG list and current live stream. It starts out loading, with an
 * empty EPG list.
 */
package ralroren.sytaro.ui.pages.streamingplan

import ralroren.sytaro.data.response.livebroadcast.EPG
import ralroren.sytaro.data.response.livebroadcast.LiveStream

data class StreamingPlanUiState(
    val isLoading: Boolean = true,
    val epg: List<EPG>? = emptyList(),
    val liveStream: LiveStream? = null
)
