/*
 * Loads author lists from the repository and exposes them as state flows: today's authors for a
 * data source, and pages of all authors filtered by a key. Both loaders collect the repository's
 * ApiResponse flow and share one loading flag. A failure only logs and clears the flag, leaving
 * the last list in place. Only the all-authors load cancels its previous request.
 */
package ralroren.sytaro.ui.pages.authors.authorlist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.author.AuthorAllResponse
import ralroren.sytaro.data.response.author.TodayAuthorResponse
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Serves both author screens: today's columnists (AuthorListFragment) and the A-Z list of all
 * columnists (AuthorAllListNewFragment).
 */
@HiltViewModel
class AuthorListViewModel @Inject constructor(
    val repo: ISytaroRepository
) : ViewModel() {

    private val postAuthorListStateFlow = MutableStateFlow<TodayAuthorResponse?>(null)
    val _postAuthorListStateFlow: StateFlow<TodayAuthorResponse?> = postAuthorListStateFlow

    private val postAuthorAllListStateFlow = MutableStateFlow<AuthorAllResponse?>(null)
    val _postAuthorAllListStateFlow: StateFlow<AuthorAllResponse?> = postAuthorAllListStateFlow

    /**
     * Shared by both loaders, so whichever finishes first clears it even if the other is still
     * running.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * Set when today's list came back without authors; the screen then clears it and opens the
     * list of all authors.
     */
    var dataIsNull = false

    /**
     * Held so that a new search or page request can cancel the one before it.
     */
    private var allAuthorJob: Job? = null

    /**
     * param names the query ("getDataSourceById"); the data source id alone selects the list.
     */
    fun fetchAuthorListData(param: String, dataSourceId: String) {
        viewModelScope.launch {
            repo.getTodayAuthorListQuery(dataSourceId)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            // Set before the list is published, so a collector reacting to the new
                            // value reads the matching flag; null or empty contents both give
                            // true.
                            dataIsNull = it.data?.allTodayAuthors?.contents.isNullOrEmpty()
                            postAuthorListStateFlow.value = it.data
                            isLoadingFlow.value = false
                        }
                        is ApiResponse.Failure -> {
                            it.e.printStackTrace()
                            isLoadingFlow.value = false
                        }
                    }
                }
        }
    }

    /**
     * top and skip page the list, key filters it; an empty key lists every author.
     */
    fun fetchAllAuthorListData(top: Int, skip: Int, key: String) {
        // Cancelling first keeps a slower answer for an older key from overwriting a newer one,
        // for example when "a" is followed by "ab".
        allAuthorJob?.cancel()
        allAuthorJob = viewModelScope.launch {
            // With top 20 and skip 40 the request asks for the third page of 20 authors.
            repo.getAllAuthorListQuery("AllAuthor", key, top, skip)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            // Each page replaces the previous value rather than adding to it.
                            postAuthorAllListStateFlow.value = it.data
                            isLoadingFlow.value = false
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
