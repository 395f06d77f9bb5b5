package ralroren.sytaro.ui.pages.apps

import ralroren.sytaro.data.response.apps.AppsResponse
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.data.response.dataclasses.ApplicationSliderItem

/**
 * Starts in the loading state with no data; a Success or a Failure response clears isLoading.
 */
data class AppsUiState(
    val isLoading: Boolean = true,
    val response: AppsResponse? = null,
    val applicationSliderList: List<ApplicationSliderItem>? = null,
    val applicationItemList: List<ApplicationItem>? = null
)
