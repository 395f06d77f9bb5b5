/*
 * Loads the breaking news page from the repository. It exposes the result and a loading flag as
 * read-only state flows for the UI to collect.
 */
package ralroren.sytaro.ui.pages.breakingnews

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

@HiltViewModel
class BreakingNewsViewModel @Inject constructor(
    val repo: ISytaroRepository
) : ViewModel() {


    /**
     * Starts as null and keeps the last successful response; a failure does not clear it.
     */
    private val controlsListFlow = MutableStateFlow<HomePageResponse?>(null)
    val _controlsListFlow: StateFlow<HomePageResponse?> = controlsListFlow


    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow


    /**
     * Each call launches a new collection in viewModelScope, which is cancelled when the view
     * model is cleared; Progress turns the loading flag on, and either Success or Failure turns it
     * off.
     */
    fun fetchBreakingNewsData() {
        viewModelScope.launch {
            repo.postQuery(
                "GeneralGraphRequest",
                "%2Fapp-sayfalari%2Fapp-son-dakika-kategori-sayfasi-v2"
            ).collectLatest {
                when(it) {
                    is ApiResponse.Success -> {
                        controlsListFlow.value = it.data
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                }
            }
        }
    }
}
