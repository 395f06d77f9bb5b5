/*
 * Immutable screen state: a loading flag, broadcast plan items that default to empty, and optional
 * error text.
 */
package ralroren.sytaro.ui.pages.tv_programs

import ralroren.sytaro.data.response.livebroadcast.Item

data class BroadcastPlanUiState(

    val isLoading: Boolean = false,
    val broadcastPlan: List<Item>? = emptyList(),
    val error: String? = null,
)
