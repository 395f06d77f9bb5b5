/*
 * Loads one page of the "extra" section as a whole HomePageResponse and exposes it, with a loading
 * flag, as read-only StateFlows. Each fetchHomeData call collects the repository's flow in
 * viewModelScope. Progress sets the flag, Success stores the response and clears it, and Failure
 * logs and clears it.
 */
package ralroren.sytaro.ui.pages.extra

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.HomePageResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Hilt's view model factory builds this with the injected repository.
 */
@HiltViewModel
class ExtraViewModel @Inject constructor(
    val repo: ISytaroRepository
) : ViewModel() {

    /**
     * Stays null until the first success. A later failure keeps the last good page.
     */
    private val controlsListFlow = MutableStateFlow<HomePageResponse?>(null)
    val _controlsListFlow: StateFlow<HomePageResponse?> = controlsListFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    fun fetchHomeData(url: String) {
        viewModelScope.launch {
            // The request name is fixed, so only url changes between calls.
            repo.postQuery("GeneralGraphRequest", url)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            // Any Progress sets the flag on.
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            // The whole response is replaced, and the flag is cleared only after
                            // the data is set.
                            controlsListFlow.value = it.data
                            isLoadingFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            // Only logged; the flow keeps whatever it held before.
                            it.e.printStackTrace()
                            isLoadingFlow.value = false
                        }
                    }
                }
        }
    }
}
