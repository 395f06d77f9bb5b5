/*
 * Holds the search screen's state: the results of a text search and the trends page response. Each
 * is exposed as a read-only StateFlow backed by a private MutableStateFlow. fetchSearchData
 * collects the repository's search flow, toggles the loading flag inherited from BaseViewModel and
 * publishes result lists. fetchSearchTrendsData publishes the whole response of a fixed query.
 * Both run in viewModelScope, so collection stops when the ViewModel is cleared.
 */
package ralroren.sytaro.ui.pages.search

import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.HomePageResponse
import ralroren.sytaro.data.response.dataclasses.Content
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(
    val repo: ISytaroRepository
) : BaseViewModel() {
    /**
     * Stays null until the first successful search. A Success that has no list publishes an empty
     * list, so null still means no search has finished.
     */
    private val postSearchStateFlow = MutableStateFlow<List<Content>?>(null)
    val _postSearchStateFlow: StateFlow<List<Content>?> = postSearchStateFlow

    /**
     * This starts as loading, and Success or Failure replaces it.
     */
    private val postSearchTrendsStateFlow =
        MutableStateFlow<ApiResponse<HomePageResponse>>(ApiResponse.loading(true))
    val _postSearchTrendsStateFlow: StateFlow<ApiResponse<HomePageResponse>> = postSearchTrendsStateFlow

    private var searchJob: Job? = null

    fun fetchSearchData(q: String) {
        // Each call cancels the previous query's collection and starts its own coroutine.
        searchJob?.cancel()
        // For example, typing "a" then "ab" cancels the "a" job, so late "a" results cannot
        // overwrite the "ab" results.
        searchJob = viewModelScope.launch {
            repo.searchQuery(q)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            postSearchStateFlow.value = it.data?.textSearch?.list.orEmpty()
                            isLoadingFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            // A failure keeps the previous results in place and only clears the
                            // loading flag.
                            isLoadingFlow.value = false
                            it.e.printStackTrace()
                        }
                    }
                }
        }
    }

    fun fetchSearchTrendsData() {
        // No job is kept here, so calling this twice runs two collectors that both write the
        // trends flow.
        viewModelScope.launch {
            repo.postQuery(
                "GeneralGraphRequest",
                "/app-sayfalari/trendler-servisi"
            )
                .collectLatest {
                    // Progress is ignored, so the initial loading value stays until the first
                    // Success or Failure replaces it.
                    when (it) {
                        is ApiResponse.Progress -> {
                        }
                        is ApiResponse.Success -> {
                            postSearchTrendsStateFlow.value = it
                        }
                        is ApiResponse.Failure -> {
                            postSearchTrendsStateFlow.value = it
                            it.e.printStackTrace()
                        }
                    }
                }
        }
    }
}
