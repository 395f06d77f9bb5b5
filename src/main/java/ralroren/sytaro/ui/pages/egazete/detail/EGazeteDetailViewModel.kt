package ralroren.sytaro.ui.pages.egazete.detail

import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.INewspaperRepository
import ralroren.sytaro.data.response.egazete.Part
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Reads a downloaded issue back from Room, for the reader opened offline with its id and date.
 */
class EGazeteDetailViewModel @Inject constructor(val newspaperRepo: INewspaperRepository) :
    BaseViewModel() {

    /** Stays null until the issue is read, and when Room has no issue with that id and date. */
    private val newspaperFlow = MutableStateFlow<Part?>(null)
    val _newspaperFlow: StateFlow<Part?> = newspaperFlow

    fun getNewspaper(id: Int, date: String) {
        viewModelScope.launch {
            newspaperRepo.getNewspaper(id, date).collectLatest {
                when (it) {
                    is ApiResponse.Progress -> isLoadingFlow.value = it.loading
                    is ApiResponse.Success -> {
                        newspaperFlow.value = it.data
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Failure -> isLoadingFlow.value = false
                }
            }
        }
    }
}
