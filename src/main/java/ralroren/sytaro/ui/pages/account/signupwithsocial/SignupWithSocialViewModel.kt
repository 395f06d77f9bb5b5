package ralroren.sytaro.ui.pages.account.signupwithsocial

import android.app.Activity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class SignupWithSocialViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {

    private val socialLoginStateFlow = MutableStateFlow<SocialLoginResponse?>(null)
    val _socialLoginStateFlow: StateFlow<SocialLoginResponse?> = socialLoginStateFlow

    private val userInfoStateFlow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFlow

    private val progressStateFlow = MutableStateFlow(false)
    val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

    // Authentication error (HTTP 401)
    private val authenticationErrorFlow = MutableSharedFlow<Unit>()
    val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * [json] is a SocialRegisterRequest in Gson form.
     */
    fun fetchSocialLoginResponse(json: String) =
        fetch(voltranRepository.socialLogin(json.toRequestBody()), socialLoginStateFlow, SocialLoginResponse::class.java)

    /**
     * A successful answer is also stored in [activity]'s user info preferences.
     */
    fun fetchUserInfoResponse(auth: String, activity: Activity) =
        fetch(voltranRepository.userInfo(auth), userInfoStateFlow, UserProfileInfoResponse::class.java) { info ->
            activity.saveUserInfo(
                info?.result?.firstName ?: "",
                info?.result?.lastName ?: "",
                info?.result?.email ?: "",
                info?.result?.id ?: ""
            )
        }

    /**
     * Success ([onSuccess] first) and a parsed error body both land in [state]; a 401 also signals
     * [_authenticationErrorFlow], and an unreadable failure shows the connection toast.
     */
    private fun <T> fetch(
        call: Flow<ApiResponse<T>>,
        state: MutableStateFlow<T?>,
        type: Class<T>,
        onSuccess: (T?) -> Unit = {}
    ) {
        viewModelScope.launch {
            call.collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        onSuccess(it.data)
                        state.value = it.data
                        progressStateFlow.value = false
                    }

                    is ApiResponse.Failure -> {
                        if ((it.e as? HttpException)?.code() == 401)
                            authenticationErrorFlow.emit(Unit)
                        // The error body is parsed and passed on as a regular response
                        try {
                            state.value = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(), type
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
