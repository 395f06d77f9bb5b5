/*
 * Applies one home-page response to HomeViewModel state. Loading is shown during progress and
 * cleared on success or failure. Only a successful load goes on to fetch live broadcast data.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.HomePageResponse

internal suspend fun HomeViewModel.collectHomeData(response: ApiResponse<HomePageResponse>) {
            when (response) {
                is ApiResponse.Success<HomePageResponse> -> {
                    controlsListFlow.value = setHomePageList(response.data)
                    isLoadingFlow.value = false
                    // This runs after the page list is set and loading is cleared.
                    fetchLiveBroadcastData()
                }

                is ApiResponse.Failure -> {
                    response.e.printStackTrace()
                    isLoadingFlow.value = false
                }

                is ApiResponse.Progress -> {
                    isLoadingFlow.value = true
                }
            }
}
