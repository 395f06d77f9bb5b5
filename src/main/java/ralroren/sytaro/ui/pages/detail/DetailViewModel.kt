/*
 * Holds the state of a news detail screen. Each fetch method starts a coroutine in viewModelScope
 * that collects the repository's detail query and writes a successful result into one of five
 * StateFlows. Failures are only printed, and progress results are ignored. fetchNewsDetailWithUrl
 * first resolves an id through postQuery and then calls fetchNewsDetail. The getters read whatever
 * newsDetailFlow holds when they are called, so they return null or defaults until a detail load
 * has succeeded.
 */
package ralroren.sytaro.ui.pages.detail

import androidx.lifecycle.viewModelScope
import com.tortaren.dmpclient.requests.VideoEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.dtos.ShareEventModel
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.newsdetail.DetailResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class DetailViewModel @Inject constructor(
    val repo: ISytaroRepository
) : BaseViewModel() {


    /**
     * Hands out the injected repository itself, so callers can run queries whose results never
     * reach these flows.
     */
    fun getApi() = repo

    /**
     * Null means nothing is loaded yet, or the flow was cleared for a new load.
     */
    private val newsDetailFlow = MutableStateFlow<DetailResponse?>(null)
    /**
     * Declared var, so it can be reassigned, but a collector that already holds the old flow keeps
     * observing that one.
     */
    var _newsDetailFlow: StateFlow<DetailResponse?> = newsDetailFlow

    /**
     * The four video flows take the same query and response type as the detail flow, and each is
     * written by only one fetch method, so each video slot updates on its own.
     */
    private val videoUrlFLow = MutableStateFlow<DetailResponse?>(null)
    val _videoUrlFLow: StateFlow<DetailResponse?> = videoUrlFLow

    private val videoSpotFLow = MutableStateFlow<DetailResponse?>(null)
    val _videoSpotFLow: StateFlow<DetailResponse?> = videoSpotFLow

    private val videoNewsFLow = MutableStateFlow<DetailResponse?>(null)
    val _videoNewsFLow: StateFlow<DetailResponse?> = videoNewsFLow

    private val timelineVideoNewsFLow = MutableStateFlow<DetailResponse?>(null)
    val _timelineVideoNewsFLow: StateFlow<DetailResponse?> = timelineVideoNewsFLow


    fun fetchNewsDetail(id: String) {
        // Clearing first means observers and the getters see null while loading, rather than the
        // previous article's data.
        newsDetailFlow.value = null
        viewModelScope.launch {
            // Each call launches a separate collector, so two quick calls can both write, and the
            // last success wins.
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        newsDetailFlow.value = response.data
                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun fetchVideoUrl(id: String) {
        // This flow is not cleared, and StateFlow drops equal values, so refetching with an equal
        // response emits nothing new.
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        videoUrlFLow.value = response.data
                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun fetchSpotVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        videoSpotFLow.value = response.data
                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun fetchNewsVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        videoNewsFLow.value = response.data

                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun fetchTimelineVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        timelineVideoNewsFLow.value = response.data

                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }


    // Resolves the article id from its url, then loads the detail by id.
    fun fetchNewsDetailWithUrl(url: String) {
        viewModelScope.launch {
            repo.postQuery("ArticleDetail", url).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> {
                        // Strips quote characters, so a returned id of "\"123\"" becomes "123". If
                        // data, superContent or id is missing, the id is "" and the load still
                        // runs with it.
                        val id = response.data?.superContent?.id?.replace("\"", "") ?: ""
                        // This starts a further coroutine, and it clears newsDetailFlow before the
                        // resolved article arrives.
                        fetchNewsDetail(id)
                    }
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun getShareEventModel(refPage: String?): ShareEventModel? {
        // Returns null when no detail is loaded or when content or dataLayer is missing.
        return newsDetailFlow.value?.content?.dataLayer?.getShareEventModel(refPage = refPage)
    }
    fun getNewsId(): String? {
        return newsDetailFlow.value?.content?.dataLayer?.newsid
    }

    fun getContentId(): String? {
        return newsDetailFlow.value?.content?.id
    }

    fun getVideoEventData(
        duration: Long?
    ): VideoEvent {
        val response = newsDetailFlow.value
        val dataLayer = response?.content?.dataLayer
        val cId = getContentId()
        // Missing fields fall back to "", 0L and 0. The video url comes from the first file only.
        // duration is narrowed with toInt, which keeps only the low 32 bits, and the last argument
        // is always 0.
        return VideoEvent(
            cId ?: "",
            dataLayer?.title ?: "",
            response?.content?.files?.firstOrNull()?.url ?: "",
            dataLayer?.publishDateAsTimeStamp ?: 0L,
            duration?.toInt() ?: 0,
            0
        )
    }
}
