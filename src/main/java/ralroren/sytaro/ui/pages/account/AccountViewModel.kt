/*
 * Loads the social sign-in provider ids each time fetchSocialAuthResponse is called and exposes
 * them as a state flow, with a LiveData toast for failures it cannot read. Unlike
 * AccountFormViewModel, it has no progress or session-error signal: Progress is ignored and a 401
 * is handled like any other HTTP error.
 */
package ralroren.sytaro.ui.pages.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import ralroren.sytaro.core.models.ApiResponse
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.SocialAuthResponse
import ralroren.sytaro.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import retrofit2.HttpException

class AccountViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    BaseViewModel() {

    /**
     * Google, Facebook and Apple client ids; null until the first answer.
     */
    private val socialAuthResponseStateFlow = MutableStateFlow<SocialAuthResponse?>(null)
    val _socialAuthResponseStateFlow: StateFlow<SocialAuthResponse?> = socialAuthResponseStateFlow

    private val toastMessageObserver = MutableLiveData<String>()
    val toastObserver: LiveData<String> get() = toastMessageObserver

    /**
     * Each call launches its own collection in viewModelScope without cancelling earlier ones, so
     * the answer that arrives last is the one that stays.
     */
    fun fetchSocialAuthResponse() {
        viewModelScope.launch {
            voltranRepository.socialAuth().collectLatest {
                when (it) {
                    is ApiResponse.Success -> {
                        socialAuthResponseStateFlow.value = it.data
                    }

                    is ApiResponse.Failure -> {
                        // The error body is parsed and passed on as a regular response
                        try {
                            // An HTTP error body lands in the same state flow as a success, so the
                            // screen must check hasError and errors before using result.
                            socialAuthResponseStateFlow.value = Gson().fromJson(
                                (it.e as HttpException).response()!!.errorBody()!!.string(),
                                SocialAuthResponse::class.java
                            )
                        } catch (e: Exception) {
                            // On this path the state flow keeps its previous value, so a screen
                            // that watches only the state flow sees no change.
                            toastMessageObserver.value = "Bağlantı sırasında bir hata oluştu."
                        }
                    }

                    is ApiResponse.Progress -> {}
                }
            }
        }
    }
}
