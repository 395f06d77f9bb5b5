/*
 * Loads and updates the user's profile through the repository and reports each outcome to the
 * screen. Both fetch methods collect the repository flow in viewModelScope. A progress item raises
 * a loading flag that both methods share, and a success publishes the payload. A failure emits an
 * authentication event on HTTP 401, then tries to read the HTTP error body as the same response
 * type, falling back to a toast message.
 */
package ralroren.sytaro.ui.pages.settings.accountsetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.data.response.voltran.BaseVoltranResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class AccountSettingViewModel @Inject constructor(
  val repo: IVoltranRepository
) : BaseViewModel() {

  /**
   * This flow has no replay, so an update result emitted while nothing collects it is dropped
   * rather than kept for a later collector.
   */
  private val settingStateFLow = MutableSharedFlow<BaseVoltranResponse?>()
  val _settingStateFlow: SharedFlow<BaseVoltranResponse?> = settingStateFLow

  private val toastMessageObserver = MutableLiveData<String>()

  val toastObserver: LiveData<String> get() = toastMessageObserver

  private val progressStateFlow = MutableStateFlow(false)
  val _progressStateFlow: StateFlow<Boolean> = progressStateFlow

  private val authenticationErrorFlow = MutableSharedFlow<Unit>()
  val _authenticationErrorFlow: SharedFlow<Unit> = authenticationErrorFlow

  /**
   * Keeps the latest profile for collectors that attach later, starting at null.
   */
  private val userInfoStateFLow = MutableStateFlow<UserProfileInfoResponse?>(null)
  val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFLow


  fun fetchUserInfoUpdateResponse(auth: String, json: String) {
    viewModelScope.launch {
      // The JSON text is sent as the body without an explicit media type.
      val requestBody = json.toRequestBody()
      repo.updateUserProfileInfo(auth = auth, requestBody).collectLatest { apiListener ->
        when (apiListener) {
          is ApiResponse.Success -> {
            settingStateFLow.emit(apiListener.data)
            progressStateFlow.value = false
          }

          is ApiResponse.Failure -> {
            try {
              // A non-HTTP failure gives a null code here, so no event is sent. A 401 still goes
              // on to the error-body parsing below.
              if ((apiListener.e as? HttpException)?.code() == 401)
                authenticationErrorFlow.emit(Unit)
            } catch (e: Exception) {
              // This is shown only if the emit itself throws, and the method then stops handling
              // this failure.
              toastMessageObserver.value = "Bağlant\u0131 s\u0131ras\u0131nda bir hata oluştu."
              progressStateFlow.value = false
              return@collectLatest
            }

            // The error body is parsed and passed on as a regular response
            try {
              // A non-HTTP failure, or a missing response or error body, makes the cast or !!
              // throw, and the catch shows the toast instead.
              val response = Gson().fromJson(
                (apiListener.e as HttpException).response()!!.errorBody()!!.string(), BaseVoltranResponse::class.java
              )
              settingStateFLow.emit(response)

            } catch (e: Exception) {
              toastMessageObserver.value = "Bağlant\u0131 s\u0131ras\u0131nda bir hata oluştu."
            }
            // The loading flag is cleared on every failure path, whether or not parsing succeeded.
            progressStateFlow.value = false
          }

          is ApiResponse.Progress -> {
            // Progress only raises the flag; Success and Failure clear it.
            progressStateFlow.value = true
          }
        }

      }
    }
  }


  fun fetchUserInfoResponse(auth: String) {
    viewModelScope.launch {
      repo.userInfo(auth = auth).collectLatest { apiListener ->
        when (apiListener) {
          is ApiResponse.Success -> {
            userInfoStateFLow.value = apiListener.data
            progressStateFlow.value = false
          }

          is ApiResponse.Failure -> {
            try {
              if ((apiListener.e as? HttpException)?.code() == 401)
                authenticationErrorFlow.emit(Unit)
            } catch (e: Exception) {
              toastMessageObserver.value = "Bağlant\u0131 s\u0131ras\u0131nda bir hata oluştu."
              progressStateFlow.value = false
              return@collectLatest
            }

            // The error body is parsed and passed on as a regular response
            try {
              // This is the same fallback as in the update call, with the error body parsed as a
              // profile response.
              val response =
                Gson().fromJson(
                  (apiListener.e as HttpException).response()!!.errorBody()!!.string(),
                  UserProfileInfoResponse::class.java
                )
              userInfoStateFLow.emit(response)

            } catch (e: Exception) {
              toastMessageObserver.value = "Bağlant\u0131 s\u0131ras\u0131nda bir hata oluştu."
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
