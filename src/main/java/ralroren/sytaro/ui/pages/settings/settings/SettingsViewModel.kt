/*
 * Sends an account-deletion request and publishes its outcome to the UI. fetchDeleteAccount turns
 * the JSON string into a request body and collects the repository's response flow. Success data
 * and parsed server error bodies both go into the same state flow. An HTTP 401 also emits on the
 * authentication flow, and any exception while reading a failure posts a toast message instead.
 */
package ralroren.sytaro.ui.pages.settings.settings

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

class SettingsViewModel @Inject constructor(val repo: IVoltranRepository) :
    BaseViewModel() {

    /**
     * Starts as null, so observers see null until the first response or parsed error arrives.
     */
    private val deleteAccountStateFlow: MutableStateFlow<BaseVoltranResponse?> =
        MutableStateFlow(null)
    val _deleteAccountStateFlow: StateFlow<BaseVoltranResponse?> = deleteAccountStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String>
        get() = toastMessageObserver

    // Authentication error (HTTP 401)
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    /**
     * It has no replay or buffer, so an emission made while nothing is collecting is lost.
     */
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    fun fetchDeleteAccount(auth: String, json: String) {
        viewModelScope.launch {
            // No media type is passed, so the request body carries no content type.
            val requestBody = json.toRequestBody()
            val apiResponse = repo.deleteAccount(auth, requestBody)
            // A new emission cancels handling of the previous one if it is still running.
            apiResponse.collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        deleteAccountStateFlow.value = it.data
                    }
                    is ApiResponse.Failure -> {
                        try {
                            // A 401 emits here and then still goes on to parse the error body, so
                            // both signals can fire for one failure.
                            if ((it.e as? HttpException)?.code() == 401)
                                authenticationErrorFlow.emit(Unit)
                            // If the error is not an HttpException, or its response or error body
                            // is null, the cast or !! throws and the catch below posts the toast.
                            val errorResponse: BaseVoltranResponse? = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(), BaseVoltranResponse::class.java
                            )

                            // Errors share the state flow with success data, so observers must
                            // read the response itself to tell them apart.
                            deleteAccountStateFlow.value = errorResponse
                        } catch (e: Exception) {
                            // This fixed message replaces whatever exception occurred, so its
                            // details are not passed on.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }
                    is ApiResponse.Progress -> {
                    }
                }
            }
        }
    }
}
