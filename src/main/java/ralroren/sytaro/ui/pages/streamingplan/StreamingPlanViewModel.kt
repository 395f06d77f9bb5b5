/*
 * Holds the streaming plan screen state in a StateFlow and fills it from the repository's live
 * broadcast query. fetchLiveBroadcastData collects the query's response flow in viewModelScope and
 * maps Progress, Failure and Success onto the loading flag, the EPG list and the live stream.
 * setEPGBySelectedDate only rewrites the selection flags of the EPG list already held in state, so
 * it changes nothing until a Success has stored that list.
 */
package ralroren.sytaro.ui.pages.streamingplan

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.DateUtils
import ralroren.sytaro.data.repositories.ISytaroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class StreamingPlanViewModel @Inject constructor(
    private val cnnRepository: ISytaroRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        StreamingPlanUiState()
    )
    /**
     * Read-only view for observers; all writes go through _uiState.update, which applies each
     * change atomically to the current value.
     */
    val uiState: StateFlow<StreamingPlanUiState> = _uiState


    /**
     * Each call launches another collector, and earlier collectors are not cancelled here, so
     * repeated calls all write into the same state.
     */
    fun fetchLiveBroadcastData() {
        viewModelScope.launch {
            // collectLatest cancels handling of a previous emission when a newer one arrives.
            cnnRepository.getLiveBroadcastQuery("TvGuide", "/canli-yayin")
                .collectLatest { response ->
                    when (response) {
                        is ApiResponse.Failure -> {
                            // Only the loading flag is cleared: epg and liveStream from an earlier
                            // Success remain, and the error is not recorded.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false
                                )
                            }
                        }

                        is ApiResponse.Progress -> {
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = true
                                )
                            }
                        }

                        is ApiResponse.Success -> {
                            // Selects every EPG day dated today, so today's tab starts active.
                            // Null entries are dropped, and if no date is today, no tab is selected.
                            _uiState.update { currentState ->
                                currentState.copy(
                                    isLoading = false,
                                    epg = response.data?.epg?.mapNotNull { epgItem ->
                                        epgItem?.copy(isSelected = DateUtils.isDateToday(epgItem.date)) ?: epgItem
                                    },
                                    liveStream = response.data?.liveStream
                                )
                            }
                        }
                    }
                }
        }
    }

    /**
     * EPG bloğunu tıklandı.
     * @param selectedEPGId String (seçilen tıklanmış tab)
     */
    fun setEPGBySelectedDate(selectedEPGId: String) {
        // Example: entries with ids A, B and C and selectedEPGId B give flags false, true, false;
        // an id that matches nothing leaves every tab unselected, and null entries are kept in
        // place.
        _uiState.update { currentState ->
            currentState.copy(
                epg = currentState.epg?.map { epgItem ->
                    epgItem?.copy(isSelected = epgItem.id == selectedEPGId) ?: epgItem
                }
            )
        }
    }


}
