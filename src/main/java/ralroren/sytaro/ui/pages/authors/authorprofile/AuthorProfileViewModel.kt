/*
 * Loads an author's profile and the author's articles from the repository, exposing each as a
 * state flow, plus a loading flag they share. The profile comes from the detail query keyed by the
 * author id and also yields authorUrl. Articles arrive in pages of 20 addressed by skip. Failures
 * only log the error and clear the loading flag, so previous values stay.
 */
package ralroren.sytaro.ui.pages.authors.authorprofile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.author.AuthorOfArticlesResponse
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Keeps no paging state of its own; the caller tracks skip.
 */
@HiltViewModel
class AuthorProfileViewModel @Inject constructor(
    val repo: ISytaroRepository
) : ViewModel() {

    private val authorProfileStateFlow = MutableStateFlow<DetailResponse?>(null)
    val _authorProfileStateFlow: StateFlow<DetailResponse?> = authorProfileStateFlow

    /**
     * One page of the author's articles at a time; each page replaces the previous value and the
     * screen appends it to its list.
     */
    private val postAuthorArticleStateFlow = MutableStateFlow<AuthorOfArticlesResponse?>(null)
    val _postAuthorArticleStateFlow: StateFlow<AuthorOfArticlesResponse?> = postAuthorArticleStateFlow

    /**
     * Both loaders write it, so the first to finish clears it while the other may still be
     * loading.
     */
    private val isLoadingFlow = MutableStateFlow(false)
    val _isLoadingFlow: StateFlow<Boolean> = isLoadingFlow

    /**
     * The author's page url from the detail, empty until it arrives.
     */
    var authorUrl = ""

    fun fetchAuthorDetail(authorId: String) {
        viewModelScope.launch {
            // The author id is used as the id of the detail query.
            repo.getNewsDetailQuery(authorId)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            // Set before the detail is published, so collectors of the new value
                            // read the current url; a missing content or url gives "".
                            authorUrl = it.data?.content?.url.orEmpty()
                            authorProfileStateFlow.value = it.data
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
     * Pages are 20 articles long; skip is the number of articles already shown.
     */
    fun fetchAuthorArticleListData(skip: Int, authorId: String) {
        viewModelScope.launch {
            // With skip 40 the request asks for articles 41 to 60 of the author.
            repo.getAuthorOfArticlesQuery(authorId, 20, skip)
                .collectLatest {
                    when (it) {
                        is ApiResponse.Progress -> {
                            isLoadingFlow.value = true
                        }
                        is ApiResponse.Success -> {
                            postAuthorArticleStateFlow.value = it.data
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
