/*
 * Loads the contents carrying one tag and exposes them, with a loading flag, as two read-only
 * StateFlows. Each fetchEtiketData call starts its own collection in viewModelScope. Progress
 * turns the flag on and Success replaces the list. Failure only logs and clears the flag, so the
 * previous list stays.
 */
package ralroren.sytaro.ui.pages.etiket

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.dataclasses.Content
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lets Hilt's view model factory construct this class with the injected repository.
 */
@HiltViewModel
class EtiketViewModel @Inject constructor(
    val repo: ISytaroRepository
) : ViewModel() {

    /**
     * The contents carrying the tag. Null until the first success; a success without a list
     * becomes an empty list.
     */
    private val controlsListFlow = MutableStateFlow<List<Content>?>(null)
    val _controlsListFlow: StateFlow<List<Content>?> = controlsListFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * etiket is the tag's slug, as in "dis-haberler".
     */
    fun fetchEtiketData(etiket: String) {
        // Cancelled with viewModelScope when the view model is cleared, and earlier calls keep
        // collecting alongside later ones.
        viewModelScope.launch {
            repo.tagQuery(etiket)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            // Any Progress turns the flag on, whatever it carries.
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            // A success whose textSearch or list is null gives an empty list, so
                            // "loaded, nothing found" is told apart from the null of "not loaded
                            // yet".
                            controlsListFlow.value = it.data?.textSearch?.list.orEmpty()
                            isLoadingFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            // Only the stack trace is printed, and the list keeps its last value.
                            it.e.printStackTrace()
                            isLoadingFlow.value = false
                        }
                    }
                }
        }
    }
}
