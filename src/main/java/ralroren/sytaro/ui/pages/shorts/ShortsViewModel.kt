/*
 * Loads shorts content from the repository and exposes it as state flows. getContentData collects
 * the repository's shorts stream and updates the content list and a loading flag on each response.
 * mapData separately turns a list into view data on the Default dispatcher.
 */
package ralroren.sytaro.ui.pages.shorts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.pages.shorts.data.ShortsPageListViewData
import ralroren.sytaro.ui.pages.shorts.mapper.toViewData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class ShortsViewModel @Inject constructor(val repo: ISytaroRepository) : ViewModel() {
    /**
     * Starts as an empty list. It becomes null when a successful response carries no content, and
     * it keeps its last value after a failure.
     */
    private val controlsListFlow = MutableStateFlow<List<Content?>?>(mutableListOf())
    val _controlsListFlow: StateFlow<List<Content?>?> = controlsListFlow

    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Each call launches a new collector in viewModelScope, so collection stops when the ViewModel
     * is cleared.
     */
    fun getContentData() {
        viewModelScope.launch {
            repo.getShorts().collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        controlsListFlow.value = it.data?.dataSourceContentIxName?.content
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        // Progress only raises the flag; Success or Failure lowers it again.
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    suspend fun mapData(uiModel: List<Content?>?): ShortsPageListViewData? {
        return withContext(Dispatchers.Default) {
            // Null entries are dropped first, so [a, null, b] maps as [a, b]; a null list yields
            // null.
            uiModel?.filterNotNull()?.toViewData()
        }
    }

}
