/*
 * Holds two independent screen states, one for the TV program category page and one for today's
 * broadcast plan, each exposed as a read-only StateFlow over a private MutableStateFlow.
 * getTvPrograms and getBroadcastPlan each launch a coroutine in viewModelScope that collects the
 * repository's ApiResponse flow and folds Progress, Success and Failure into its own state with
 * copy. The two loads share no state and can be called in any order.
 */
package ralroren.sytaro.ui.pages.tv_programs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.ISytaroRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TvProgramsViewModel @Inject constructor(
    private val repository: ISytaroRepository
) : ViewModel() {
    private val _tvProgramsUiState = MutableStateFlow(TvProgramsUiState())
    val tvProgramsUiState: StateFlow<TvProgramsUiState> = _tvProgramsUiState

    private val _broadcastPlanUiState = MutableStateFlow(BroadcastPlanUiState())
    val broadcastPlanUiState: StateFlow<BroadcastPlanUiState> = _broadcastPlanUiState

    fun getTvPrograms() {
        viewModelScope.launch {
            // collectLatest drops handling of an older emission once a newer one arrives; Progress
            // only sets isLoading, so earlier tvPrograms and error remain until replaced.
            repository.getTvPrograms("GeneralGraphRequest", "/app-sayfalari/app-tv-programlari-kategori-sayfasi-v2")
                .collectLatest {
                    when (it) {
                        is ApiResponse.Failure -> _tvProgramsUiState.update { current -> current.copy(isLoading = false, error = it.e.message) }
                        is ApiResponse.Progress -> _tvProgramsUiState.update { current -> current.copy(isLoading = true) }
                        is ApiResponse.Success -> _tvProgramsUiState.update { current -> current.copy(isLoading = false, tvPrograms = it.data) }
                    }
                }
        }
    }

    fun getBroadcastPlan() {
        viewModelScope.launch {
            repository.getLiveBroadcastQuery("TvGuide", "/canli-yayin")
                .collectLatest {
                    // Unlike the programs load, Failure here only logs and clears isLoading,
                    // leaving broadcastPlan at its previous value.
                    when (it) {
                        is ApiResponse.Failure -> {
                            it.e.printStackTrace()
                            _broadcastPlanUiState.update { current -> current.copy(isLoading = false) }
                        }
                        is ApiResponse.Progress -> _broadcastPlanUiState.update { current -> current.copy(isLoading = true) }
                        is ApiResponse.Success -> _broadcastPlanUiState.update { current -> current.copy(isLoading = false, broadcastPlan = it.data?.todaysBroadcastPlanStartsWithLive?.filterNotNull()) }
                    }
                }
        }
    }
}
