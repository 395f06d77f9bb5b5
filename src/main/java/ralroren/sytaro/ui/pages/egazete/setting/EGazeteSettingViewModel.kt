/*
 * Runs a bulk delete of stored newspapers through the injected newspaper repository and publishes
 * the integer that a successful response carries as read-only state. The result reaches observers
 * only through the exposed StateFlow, which starts at null.
 */
package ralroren.sytaro.ui.pages.egazete.setting

import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IEGazeteRepository
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class EGazeteSettingViewModel @Inject constructor(
    val eGazeteRepo: IEGazeteRepository,
    val voltranRepo: IVoltranRepository,
    val newspaperRepo: INewspaperRepository
) :
    BaseViewModel() {

    /**
     * Stays null until the first successful delete. As a StateFlow, it does not notify collectors
     * again if a later delete reports the same integer.
     */
    private val deleteNewspapersFlow = MutableStateFlow<Int?>(null)
    val _deleteNewspapersFlow: StateFlow<Int?> = deleteNewspapersFlow

    /**
     * Only a Success response updates the state. Failure and Progress responses are ignored, so on
     * error the previous value is left as it was.
     */
    fun deleteNewspaper() {
        viewModelScope.launch {
            newspaperRepo.deleteAllNewspapers().collectLatest { dataState ->
                when (dataState) {
                    is ApiResponse.Success -> {
                        deleteNewspapersFlow.value = dataState.data
                    }
                    is ApiResponse.Failure, is ApiResponse.Progress -> {}
                }
            }
        }
    }
}
