/*
 * Stores one news detail response in newsDetailFlow on success. A failure is only logged, and
 * progress is ignored.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.newsdetail.DetailResponse

internal suspend fun HomeViewModel.collectNewsDetail(response: ApiResponse<DetailResponse>) {
            when (response) {
                is ApiResponse.Success<DetailResponse> -> {
                   // The earlier detail is replaced, not merged.
                   newsDetailFlow.value = response.data
                }

                is ApiResponse.Failure -> {
                    response.e.printStackTrace()
                }

                is ApiResponse.Progress -> {}
            }
}
