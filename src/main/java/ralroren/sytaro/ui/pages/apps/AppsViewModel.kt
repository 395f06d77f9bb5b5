/*
 * Loads the apps page data from the repository and exposes it as an AppsUiState flow. getAppsData
 * starts a coroutine in viewModelScope that collects the query's responses. A Failure only clears
 * isLoading, while a Success is passed to handleAppsResponse. That method converts the response
 * into item and slider lists and writes them into the state in one update.
 */
package ralroren.sytaro.ui.pages.apps

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.apps.AppsResponse
import ralroren.sytaro.data.response.dataclasses.ApplicationItem
import ralroren.sytaro.data.response.dataclasses.ApplicationSliderItem
import ralroren.sytaro.data.utils.toApplicationItemList
import ralroren.sytaro.data.utils.toApplicationSliderItemList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class AppsViewModel @Inject constructor(private val cnnRepository: ISytaroRepository): ViewModel() {

    /**
     * Only this class writes the private mutable state, always through update, so each change
     * copies the current state rather than replacing it wholesale.
     */
    private val _uiState = MutableStateFlow(AppsUiState())
    val uiState: StateFlow<AppsUiState> = _uiState

    fun getAppsData() {
        viewModelScope.launch {
            // collectLatest cancels handling of an older emission once a newer one arrives, and
            // each call to getAppsData launches a separate collector.
            cnnRepository.getAppsQuery(
                "GeneralGraphRequest",
                "/app-sayfalari/super-app-sayfasi"
            ).collectLatest {
                // Progress changes nothing; a Failure ends loading, and otherwise isLoading stays
                // true until a Success is handled.
                when (it) {
                    is ApiResponse.Failure -> {
                        _uiState.update { state -> state.copy(isLoading = false) }
                    }

                    is ApiResponse.Progress -> {

                    }

                    is ApiResponse.Success -> {
                        handleAppsResponse(it.data)
                    }
                }
            }
        }
    }

    private fun handleAppsResponse(response: AppsResponse?) {
        var binAppsResponse: List<ApplicationItem>? = null
        var binAppsSliderResponse: List<ApplicationSliderItem>? = null
        // A null response leaves both lists null, so the state then has isLoading false and no
        // data; apart from that flag it looks like the initial state.
        response?.let {
            binAppsResponse = response.toApplicationItemList()
            binAppsSliderResponse = response.toApplicationSliderItemList()
        }

        _uiState.update {
            it.copy(
                isLoading = false,
                response = response,
                applicationSliderList = binAppsSliderResponse,
                applicationItemList = binAppsResponse
            )
        }

    }
}
