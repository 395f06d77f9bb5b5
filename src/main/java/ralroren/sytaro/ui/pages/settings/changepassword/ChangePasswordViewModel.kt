/*
 * Sends a password change through the repository and republishes its result as streams: the
 * response, a busy flag, toast text and a one-shot 401 event. Progress sets the busy flag, and
 * success or failure clears it. A failure's HTTP error body is parsed into the response type, so
 * the screen reads server errors the way it reads success; what cannot be parsed becomes a toast.
 */
package ralroren.sytaro.ui.pages.settings.changepassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.voltran.BaseVoltranResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class ChangePasswordViewModel @Inject constructor(val repo: IVoltranRepository) : BaseViewModel() {

    /**
     * Null until a response or parsed error body arrives; being a StateFlow, an equal value set
     * again is not re-emitted.
     */
    private val changePassStateFlow = MutableStateFlow<BaseVoltranResponse?>(null)
    val _changePassStateFlow: StateFlow<BaseVoltranResponse?> = changePassStateFlow

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    // Authentication error (HTTP 401)
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    /**
     * With no buffer, emit suspends until collectors take the event, and the event is dropped when
     * none collect.
     */
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    /**
     * [queryString] is the query_change_password.json asset with the old and new passwords filled in.
     */
    fun fetchChangePassResponse(token: String, queryString: String) {
        viewModelScope.launch {
            // collectLatest cancels handling of an earlier item once a newer one arrives.
            repo.changeUserPassword(token, queryString.toRequestBody()).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        changePassStateFlow.value = it.data
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        if ((it.e as? HttpException)?.code() == 401)
                            // A 401 still falls through to the error body parsing below.
                            authenticationErrorFlow.emit(Unit)
                        // The error body is parsed and passed on as a regular response
                        try {
                            changePassStateFlow.value = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(),
                                BaseVoltranResponse::class.java
                            )
                        } catch (e: Exception) {
                            // Reached when the error is not an HttpException or has no body, since
                            // the cast and !! throw inside the try.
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
