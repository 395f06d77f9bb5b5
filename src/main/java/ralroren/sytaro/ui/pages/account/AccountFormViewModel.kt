package ralroren.sytaro.ui.pages.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.ui.base.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * Base of the log-in and sign-up view models: the progress, session-error and toast signals their
 * screens collect, and the one way their account calls land in a state flow.
 */
abstract class AccountFormViewModel : BaseViewModel() {

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    // Authentication error (HTTP 401, no message) or a refusal, with the server's message the screen shows
    private val authenticationErrorFlow = MutableSharedFlow<String?>()
    val _authenticationErrorFlow: SharedFlow<String?> = authenticationErrorFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * Success ([onSuccess] first) and a parsed error body both land in [state], unless [refusal] reads
     * a message from them, which goes to [_authenticationErrorFlow] instead; a 401 also signals
     * [_authenticationErrorFlow], and an unreadable failure shows the connection toast.
     */
    protected fun <T> fetch(
        call: Flow<ApiResponse<T>>,
        state: MutableStateFlow<T?>,
        type: Class<T>,
        refusal: (T?) -> String? = { null },
        onSuccess: (T?) -> Unit = {}
    ) {
        suspend fun land(answer: T?) = refusal(answer)?.let { authenticationErrorFlow.emit(it) } ?: state.emit(answer)
        viewModelScope.launch {
            call.collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        onSuccess(it.data)
                        land(it.data)
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        if ((it.e as? HttpException)?.code() == 401)
                            authenticationErrorFlow.emit(null)
                        // The error body is parsed and passed on as a regular response
                        try {
                            land(Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(), type
                            ))
                        } catch (e: Exception) {
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Progress -> {
                        progressStateFlow.value = true
                    }
                }
            }
        }
    }
}
