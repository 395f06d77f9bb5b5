/*
 * Loads a program's detail record and its related media list from the repository, then republishes
 * them as read-only state flows for the page. Each fetch method launches a coroutine in the view
 * model scope that collects the repository flow. It maps Progress, Success and Failure onto the
 * stored values and onto one loading flag that both requests share. The share event model is read
 * from the last stored detail record, so it yields a value only after a detail fetch has
 * succeeded.
 */
package ralroren.sytaro.ui.pages.tvprogramdetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.data.response.searchdataclasses.SearchResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvProgramDetailViewModel @Inject constructor(val repo: ISytaroRepository):ViewModel() {


    private val controlsListFlow: MutableStateFlow<DetailResponse?>  = MutableStateFlow(null)
    val _controlsListFlow: StateFlow<DetailResponse?> = controlsListFlow

    private val mediaListFlow: MutableStateFlow<SearchResponse?>  = MutableStateFlow(null)
    val _mediaListFlow: StateFlow<SearchResponse?> = mediaListFlow

    /**
     * Both fetches write this flag, so while both are in flight it shows the state of whichever
     * response arrived last.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    fun fetchTvProgramDetailData(id :String){
        viewModelScope.launch {
            repo.getNewsDetailQuery(
                id = id
            ).collectLatest {
                when(it) {
                    is ApiResponse.Success -> {
                        controlsListFlow.value = it.data
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        // On failure the previously stored detail stays unchanged, and only the
                        // loading flag is cleared.
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    fun fetchTvProgramDetailListData(links :String){
        viewModelScope.launch {
            // The slug is placed inside a fixed path with a trailing slash, so "abc" is sent as
            // the program-list path ending in "/abc/".
            repo.getNewsDetailListQuery(
                links = "/tv-cnn-turk/programlar/$links/"
            ).collectLatest {
                when(it) {
                    is ApiResponse.Success -> {
                        mediaListFlow.value = it.data
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                        isLoadingFlow.value = false
                    }
                    is ApiResponse.Progress -> {
                        isLoadingFlow.value = true
                    }
                }
            }
        }
    }

    /**
     * Returns null while no detail has been stored, or when its content or dataLayer is null.
     */
    fun getShareEventModel(pageRef: String?): ShareEventModel? {
        return controlsListFlow.value?.content?.dataLayer?.getShareEventModel(pageRef)
    }

}
