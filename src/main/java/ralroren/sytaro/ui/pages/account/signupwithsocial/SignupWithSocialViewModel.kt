/*
 * Runs the social sign-up call and the user info call through AccountFormViewModel's shared fetch,
 * publishing each parsed answer in its own state flow. The user info answer is also written to the
 * activity's stored user info.
 */
package ralroren.sytaro.ui.pages.account.signupwithsocial

import android.app.Activity
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.repositories.IVoltranRepository
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.ui.pages.account.AccountFormViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Same account form base as SignUpViewModel, but only with the social login and user info steps.
 */
class SignupWithSocialViewModel @Inject constructor(val voltranRepository: IVoltranRepository) :
    AccountFormViewModel() {

    /**
     * Null until the social login call answers.
     */
    private val socialLoginStateFlow = MutableStateFlow<SocialLoginResponse?>(null)
    val _socialLoginStateFlow: StateFlow<SocialLoginResponse?> = socialLoginStateFlow

    /**
     * Filled by fetchUserInfoResponse; a missing name, e-mail or id is stored as an empty string.
     */
    private val userInfoStateFlow = MutableStateFlow<UserProfileInfoResponse?>(null)
    val _userInfoStateFlow: StateFlow<UserProfileInfoResponse?> = userInfoStateFlow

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
