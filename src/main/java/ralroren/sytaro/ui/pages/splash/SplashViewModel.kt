/*
 * Loads startup data for the splash screen from the repository and passes it on to the UI. Each
 * get method launches a coroutine in viewModelScope that collects one repository query. A success
 * emits the data on a matching shared flow, a failure emits null, and progress is ignored. The
 * Dailymotion configuration is written to a global Utils field instead of being emitted.
 */
package ralroren.sytaro.ui.pages.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.Utils
import ralroren.sytaro.data.dtos.VersionResponseModel
import ralroren.sytaro.data.repositories.ISytaroRepository
import ralroren.sytaro.data.repositories.IWebRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SplashViewModel @Inject constructor(
    val repo: ISytaroRepository, val repoEconomy: IWebRepository
) : ViewModel() {

    /**
     * These shared flows keep no replay, so a value emitted while nothing collects is lost. The UI
     * must start collecting a public flow before it calls the matching get method.
     */
    private val versionFlow = MutableSharedFlow<VersionResponseModel?>()
    val _versionFlow: SharedFlow<VersionResponseModel?> = versionFlow
    private val imagePathFlow = MutableSharedFlow<VersionResponseModel?>()
    val _imagePathFlow: SharedFlow<VersionResponseModel?> = imagePathFlow
    private val authorContentIdFlow = MutableSharedFlow<VersionResponseModel?>()
    val _authorContentIdFlow: SharedFlow<VersionResponseModel?> = authorContentIdFlow

    fun getVersion() {
        viewModelScope.launch {
            // Emit suspends until every collector takes the value. With collectLatest, a newer
            // repository response cancels a pending emit, so only the newest value gets through.
            repo.getVersionQuery().collectLatest {
                when (it) {
                    is ApiResponse.Success -> versionFlow.emit(it.data)
                    is ApiResponse.Failure -> {
                        // Collectors see a failure only as null, after which the stack trace is
                        // printed.
                        versionFlow.emit(null)
                        it.e.printStackTrace()
                    }

                    is ApiResponse.Progress -> {}
                }
            }
        }
    }

    fun getImagePath() {
        viewModelScope.launch {
            repo.getImagePathQuery().collectLatest {
                when (it) {
                    is ApiResponse.Success -> imagePathFlow.emit(it.data)
                    is ApiResponse.Failure -> {
                        imagePathFlow.emit(null)
                        it.e.printStackTrace()
                    }

                    is ApiResponse.Progress -> {}
                }
            }
        }
    }

    fun getAuthorContentId() {
        viewModelScope.launch {
            repo.getauthorsContentIDQuery().collectLatest {
                when (it) {
                    is ApiResponse.Success -> authorContentIdFlow.emit(it.data)
                    is ApiResponse.Failure -> {
                        authorContentIdFlow.emit(null)
                        it.e.printStackTrace()
                    }

                    is ApiResponse.Progress -> {}
                }
            }
        }
    }

    fun getDailymotionConfiguration() {
        viewModelScope.launch {
            // The string key selects which global configuration the repository returns.
            repo.getConfigurationQuery("DailymotionPlayer").collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        // Only a non-null Value replaces DAILYMOTION_PLAYER_ID, so a missing value
                        // or a failure keeps the earlier id.
                        it.data?.globalConfigurations?.Value?.let { id ->
                            Utils.DAILYMOTION_PLAYER_ID = id
                        }
                    }
                    is ApiResponse.Failure -> {
                        it.e.printStackTrace()
                    }
                    is ApiResponse.Progress -> {}
                }
            }
        }
    }
}
