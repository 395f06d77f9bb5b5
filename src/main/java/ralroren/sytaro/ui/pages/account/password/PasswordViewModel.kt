/*
 * Sends a password reset request through the repository and turns its flow of ApiResponse states
 * into what the screen collects: a progress flag, the parsed answer and a toast message. Progress
 * sets the flag and success publishes the body. A failure is published too when its HTTP error
 * body parses as a RegisterResponse; otherwise it becomes a toast.
 */
package ralroren.sytaro.ui.pages.account.password

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.RegisterResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class PasswordViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {

    /**
     * Null before the first answer and while a request is pending, and otherwise either a success
     * body or a parsed error body, so a non-null value alone does not mean success.
     */
    private val resetPasswordStateFlow = MutableStateFlow<RegisterResponse?>(null)
    val _resetPasswordStateFlow: StateFlow<RegisterResponse?> = resetPasswordStateFlow

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    /**
     * Set only when a failure cannot be read as a RegisterResponse.
     */
    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * [json] is the reset_password.json asset with the e-mail filled in.
     */
    fun fetchResetPassword(json: String) {
        // A new request drops the last answer, so the screen's collectors wait for this one
        resetPasswordStateFlow.value = null
        viewModelScope.launch {
            // collectLatest would cancel a still-running block when a newer state arrives, but
            // each branch here only assigns values and never suspends.
            voltranRepository.resetPassword(json.toRequestBody()).collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        resetPasswordStateFlow.value = it.data
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        // The error body is parsed and passed on as a regular response
                        try {
                            // A failure that is not an HttpException, or that lacks a response or
                            // an error body, throws here and falls to the catch; Gson returns null
                            // for an empty body, which clears the answer without a toast.
                            resetPasswordStateFlow.value = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(),
                                RegisterResponse::class.java
                            )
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
