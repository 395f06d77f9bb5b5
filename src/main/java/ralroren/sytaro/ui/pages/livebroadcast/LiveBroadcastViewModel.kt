/*
 * Loads the live broadcast page and, when the response names a live stream, requests an authorized
 * stream URL. Both results are folded into one LiveBroadcastUiState exposed as a read-only
 * StateFlow. fetchLiveBroadcastData must run first, because the token request and getLiveStreamId
 * rely on the liveStream it stores. Each request collects in its own viewModelScope coroutine and
 * merges only its own fields with update, so neither overwrites the other's results.
 */
package ralroren.sytaro.ui.pages.livebroadcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.repositories.IWebRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

@HiltViewModel
class LiveBroadcastViewModel @Inject constructor(
    private val cnnRepository: ISytaroRepository,
    private val webRepository: IWebRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow(LiveBroadcastUiState())
    val uiState: StateFlow<LiveBroadcastUiState> = _uiState

    fun fetchLiveBroadcastData() {
        viewModelScope.launch {
            cnnRepository.getLiveBroadcastQuery("TvGuide", "/canli-yayin").collectLatest { response ->
                when (response) {
                    is ApiResponse.Progress -> {
                        // Show loading only when nothing has been loaded yet
                        if (uiState.value.liveBroadcastDetails == null && uiState.value.liveStream == null){
                            _uiState.update {
                                it.copy(
                                    isLoading = true
                                )
                            }
                        }
                    }

                    is ApiResponse.Failure -> {
                        // Failure only ends loading; previously loaded plan list, details and
                        // stream stay in the state.
                        response.e.printStackTrace()
                        _uiState.update {
                            it.copy(isLoading = false)
                        }
                    }

                    is ApiResponse.Success -> {
                        // filterNotNull drops null entries; a null data or list sets the state's
                        // list to null rather than empty.
                        val broadcastingPlanList = response.data?.todaysBroadcastPlanStartsWithLive?.filterNotNull()
                        val liveBroadcastDetails = response.data?.liveBroadcastDetails
                        _uiState.update {
                            it.copy(
                                isLoading = false,
                                broadcastingPlanList = broadcastingPlanList,
                                liveBroadcastDetails = liveBroadcastDetails,
                                liveStream = response.data?.liveStream
                            )
                        }
                        // Only a non-null stream id starts the token request, whose URL arrives
                        // later in a separate update.
                        response.data?.liveStream?.id?.let {  getLiveBroadcastToken(it) }
                    }
                }
            }
        }
    }

    private fun getLiveBroadcastToken(id: String) {
        viewModelScope.launch {
            webRepository.getLiveBroadcastToken(id).collectLatest { response ->
                when (response) {
                    is ApiResponse.Progress -> {
                        // Progress is ignored, so a pending token request never shows the loading
                        // state.
                        Unit
                    }

                    is ApiResponse.Failure -> {
                        response.e.printStackTrace()
                    }

                    is ApiResponse.Success -> {
                        // Only liveStreamUrl changes; a null authorizedUrl clears any earlier URL.
                        _uiState.update {
                            it.copy(
                                liveStreamUrl = response.data?.authorizedUrl
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns null before the first successful load or when the response had no stream.
     */
    fun getLiveStreamId(): String? {
        return uiState.value.liveStream?.id
    }


}
