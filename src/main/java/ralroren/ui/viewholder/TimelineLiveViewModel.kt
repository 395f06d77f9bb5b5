package ralroren.ui.viewholder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.response.newsdetail.DetailResponse

/**
 * Fetches the news video that a live-timeline entry embeds, so that TimelineLiveViewHolder can put
 * its media files into the entry's web-view row. resetData clears the last answer.
 */
class TimelineLiveViewModel(private val repo: ISytaroRepository) : ViewModel() {

    private val timelineVideoNewsFLow = MutableStateFlow<DetailResponse?>(null)
    val _timelineVideoNewsFLow: StateFlow<DetailResponse?> = timelineVideoNewsFLow

    fun fetchTimelineVideoUrl(id: String) {
        viewModelScope.launch {
            repo.getNewsDetailQuery(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Success -> timelineVideoNewsFLow.value = response.data
                    is ApiResponse.Failure -> response.e.printStackTrace()
                    is ApiResponse.Progress -> Unit
                }
            }
        }
    }

    fun resetData() {
        timelineVideoNewsFLow.value = null
    }
}
