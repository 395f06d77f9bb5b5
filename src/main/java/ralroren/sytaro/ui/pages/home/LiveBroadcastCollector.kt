/*
 * Folds one live broadcast response into _liveBroadcastPlanFlow. On success the plan list,
 * broadcast details and stream replace their earlier values, and the stream id, if present, is
 * passed to getLiveBroadcastToken. A failure is only logged, and progress is ignored.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.livebroadcast.LiveBroadcastResponse
import kotlinx.coroutines.flow.update

internal suspend fun HomeViewModel.collectLiveBroadcast(response: ApiResponse<LiveBroadcastResponse>) {
            when (response) {
                is ApiResponse.Success<LiveBroadcastResponse> -> {
                    val data = response.data
                    // Any null level in data leaves these values null, so a null body clears the
                    // plan list, details and stream in state.
                    val planList = data?.todaysBroadcastPlanStartsWithLive
                    val broadcastItem = data?.liveBroadcastDetails
                    val streamItem = data?.liveStream
                    // Atomic update pattern
                    _liveBroadcastPlanFlow.update {
                        // Copying keeps liveStreamUrl, which the token response sets separately.
                        it.copy(
                            broadcastingPlanList = planList?.filterNotNull(),
                            liveBroadcastDetails = broadcastItem,
                            liveStream = streamItem
                        )
                    }
                    // Without a stream id no token is requested, so the earlier liveStreamUrl
                    // stays in state.
                    streamItem?.id?.let { 
                        // This is requested after the state update, so the new stream is already
                        // in state while liveStreamUrl still holds the earlier value.
                        getLiveBroadcastToken(it)
                    }
                }

                is ApiResponse.Failure -> {
                    // The earlier state is left untouched.
                    response.e.printStackTrace()
                }

                is ApiResponse.Progress -> {}
            }
}
