/*
 * Handles one economy-data response for HomeViewModel. On success the items are narrowed by
 * getNecessaryCurrenciesUseCase and emitted on _economyFlow. A failure is only logged, and
 * progress is ignored.
 */
package ralroren.sytaro.ui.pages.home

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.response.economydatacalss.EconomyDataItem

internal suspend fun HomeViewModel.collectEconomyData(response: ApiResponse<List<EconomyDataItem>>) {
            when (response) {
                is ApiResponse.Success<List<EconomyDataItem>> -> {
                    // Only the use case's result is emitted, never the raw list.
                    val neededCurrencies = getNecessaryCurrenciesUseCase.execute(response.data)
                    _economyFlow.emit(neededCurrencies)
                }
                is ApiResponse.Failure -> {
                    response.e.printStackTrace()
                }
                is ApiResponse.Progress -> {}
            }
}
