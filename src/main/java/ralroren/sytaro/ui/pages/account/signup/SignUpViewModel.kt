/*
 * Drives the sign-up screen's network calls: registration, an e-mail check, social login and the
 * user's profile. Each call hands AccountFormViewModel's fetch the repository flow, a state flow
 * to fill and the class used to parse the answer. Only registration adds a refusal rule: errors
 * give the first error unless hasError is false, hasError true with no errors gives a fixed
 * generic message, and anything else gives no message. For example, errors ["taken"] with hasError
 * null yield "taken", while the same errors with hasError false yield nothing.
 */
package ralroren.sytaro.ui.pages.account.signup

import android.app.Activity
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.CheckUserResponse
import ralroren.sytaro.data.response.login.RegisterResponse
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.ui.pages.account.AccountFormViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.RequestBody.Companion.toRequestBody

class SignUpViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    AccountFormViewModel() {

    private val registerResponseStateFlow = MutableStateFlow<RegisterResponse?>(null)
    val _registerResponseStateFlow: StateFlow<RegisterResponse?> = registerResponseStateFlow

    private val checkUserStateFlow = MutableStateFlow<CheckUserResponse?>(null)
    val _checkUserStateFlow: StateFlow<CheckUserResponse?> = checkUserStateFlow

    private val socialLoginStateFlow = MutableStateFlow<SocialLoginResponse?>(null)
    val _socialLoginStateFlow: StateFlow<SocialLoginResponse?> = socialLoginStateFlow

    /**
     * Besides this flow, a successful user info answer is saved through saveUserInfo, with empty
     * strings for missing fields.
     */
    private val userInfoStateFlow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFlow

    /**
     * [json] is a RegisterRequest in Gson form. A refusal's message goes to [_authenticationErrorFlow],
     * so only an accepted sign-up reaches [_registerResponseStateFlow], whose screen confirms it.
     */
    fun fetchRegisterResponse(json: String) =
        fetch(voltranRepository.singUp(json.toRequestBody()), registerResponseStateFlow, RegisterResponse::class.java,
            refusal = { r ->
                r?.errors?.firstOrNull()?.takeIf { r.hasError != false }
                    ?: if (r?.hasError == true) "Beklenmedik bir hata oluştu. Lütfen daha sonra tekrar deneyiniz." else null
            })

    /**
     * The e-mail goes to the repository as a plain string, not as a JSON body, and has no refusal
     * rule or follow-up step.
     */
    fun fetchCheckUser(email: String) =
        fetch(voltranRepository.checkUser(email), checkUserStateFlow, CheckUserResponse::class.java)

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
}
