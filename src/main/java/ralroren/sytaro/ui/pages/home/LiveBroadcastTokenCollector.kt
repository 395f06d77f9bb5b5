package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastTokenResponse
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.collectLiveBroadcastToken(response: ApiResponse<LiveBroadcastTokenResponse>) {
            when (response) {
                is ApiResponse.Success<LiveBroadcastTokenResponse> -> {
                    // A null body sets liveStreamUrl to null, clearing any earlier token.
                    val newToken = response.data?.authorizedUrl
                    // Atomic update pattern
                    _liveBroadcastPlanFlow.update { currentState ->
                        currentState.copy(liveStreamUrl = newToken)
                    }
                }
                is ApiResponse.Failure -> {
                    // On failure the earlier liveStreamUrl is left in state unchanged.
                    response.e.printStackTrace()
                }
                is ApiResponse.Progress -> {}
            }
}
