/*
 * Each fetch method hands one repository flow to AccountFormViewModel.fetch with its own state
 * flow and Gson type, so all four share the progress, 401 and toast handling. None of them passes
 * a refusal, so every answer, whether a success or a parsed error body, lands in its state flow. A
 * 401 also reaches the session-error flow.
 */
package ralroren.sytaro.ui.pages.account.login

import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.CheckUserResponse
import ralroren.sytaro.data.response.login.LoginResponse
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.ui.pages.account.AccountFormViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.RequestBody.Companion.toRequestBody

class LoginViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    AccountFormViewModel() {

    /**
     * Null until the first answer; after that it holds either a success or the parsed error body
     * of a failed log-in.
     */
    private val loginInfoStateFlow = MutableStateFlow<LoginResponse?>(null)
    val _loginInfoStateFlow: StateFlow<LoginResponse?> = loginInfoStateFlow

    private val checkUserStateFlow = MutableStateFlow<CheckUserResponse?>(null)
    val _checkUserStateFlow: StateFlow<CheckUserResponse?> = checkUserStateFlow

    private val socialLoginStateFlow = MutableStateFlow<SocialLoginResponse?>(null)
    val _socialLoginStateFlow: StateFlow<SocialLoginResponse?> = socialLoginStateFlow

    private val userInfoStateFlow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFlow

    /**
     * [json] is a LoginRequest in Gson form.
     */
    fun fetchLoginResponse(json: String) =
        fetch(voltranRepository.login(json.toRequestBody()), loginInfoStateFlow, LoginResponse::class.java)

    /**
     * Only the e-mail is sent; no auth value is passed.
     */
    fun fetchCheckUser(email: String) =
        fetch(voltranRepository.checkUser(email), checkUserStateFlow, CheckUserResponse::class.java)

    /**
     * [json] is a SocialRegisterRequest in Gson form.
     */
    fun fetchSocialLoginResponse(json: String) =
        fetch(voltranRepository.socialLogin(json.toRequestBody()), socialLoginStateFlow, SocialLoginResponse::class.java)

    /**
     * The auth value goes to the repository unchanged; a 401 here also signals the session-error
     * flow.
     */
    fun fetchUserInfoResponse(auth: String) =
        fetch(voltranRepository.userInfo(auth), userInfoStateFlow, UserProfileInfoResponse::class.java)
}
