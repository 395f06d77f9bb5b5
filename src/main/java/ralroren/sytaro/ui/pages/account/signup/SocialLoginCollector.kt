/*
 * Handles social-login responses while the owner is at least in the given lifecycle state. A
 * successful response stores the tokens, the login flags, and the name and email the fragment
 * already holds. It then asks the fragment's view model to fetch the user profile, using the token
 * it has just saved. A failed response shows its first error and signs out of the provider that is
 * recorded as the login type.
 */
package ralroren.sytaro.ui.pages.account.signup

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveRefreshToken
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class SocialLoginCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<SocialLoginResponse?>,
    private val fragment: SignUpFragment
    ) {
    suspend fun collect(){
        owner.repeatOnLifecycle(state){
            flow.collectLatest { socialLoginResponse->
                if (socialLoginResponse != null) {
                    // hasError is compared with false, so a null flag also takes the error branch.
                    if (socialLoginResponse.hasError == false) {
                        fragment.requireActivity().saveToken(socialLoginResponse.result?.token!!)
                        fragment.requireActivity().saveRefreshToken(socialLoginResponse.result?.refreshToken!!)
                        fragment.requireActivity().saveLogin(fragment.email,"",true)
                        fragment.requireActivity().saveFirstLogin(true)
                        fragment.requireActivity().saveEmail(fragment.email)
                        // No user id is available here, so an empty string fills the id slot.
                        fragment.requireActivity().saveUserInfo(fragment.name,fragment.surname,fragment.email,"")
                        // Reads back the just-saved token from the "token" key of the map that
                        // getToken returns, so saveToken above must run first.
                        val bearerToken = fragment.requireContext().getToken().let {
                            it["token"]
                        }!!

                        // Builds the header value, for example token abc gives "Bearer abc".
                        val bearerToken2=   "Bearer $bearerToken"
                        fragment.viewModel.fetchUserInfoResponse(bearerToken2,fragment.requireActivity())
                    }
                    else{
                        (fragment.requireActivity() as MainActivity).showToast(socialLoginResponse.errors?.firstOrNull())

                        // Undo the social sign-in that produced the failed response
                        if (fragment.requireActivity().getLoginType()=="Google") {
                            // If mGoogleSignInClient is null, no sign-out happens.
                            fragment.mGoogleSignInClient?.signOut()
                        }else if (fragment.requireActivity().getLoginType()=="Facebook"){
                            fragment.disconnectFromFacebook()
                        }


                    }


                }

            }

        }
    }
}
