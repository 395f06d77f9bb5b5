/*
 * Collects social-login responses and, on success, stores the tokens and login flags through the
 * activity helpers, then asks the view model for user info using the stored token as a bearer
 * header. On failure it toasts the first error and signs out of the provider that matches the
 * saved login type. collectLatest cancels handling of an older response when a newer one arrives,
 * and a null emission is skipped. Every step goes through the fragment's activity and context, so
 * run must only be collected while the fragment is attached.
 */
package ralroren.sytaro.ui.pages.account.login

import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveRefreshToken
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.data.response.login.SocialLoginResponse
import ralroren.sytaro.ui.pages.mainactivity.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class LatestFlowCollector(
    private val flow: Flow<SocialLoginResponse?>,
    private val fragment: LoginFragment
) {
    suspend fun run() {
        flow.collectLatest {
            if (it != null) {
                // A null hasError counts as failure; a failure without errors shows no toast.
                if (it.hasError == false) {
                    // A success without result throws here before anything is saved; a missing
                    // refresh token throws on the next line after the access token has already
                    // been stored.
                    fragment.requireActivity().saveToken(it.result?.token!!)
                    fragment.requireActivity().saveRefreshToken(it.result?.refreshToken!!)
                    fragment.requireActivity().saveLogin(fragment.email, "", true)
                    fragment.requireActivity().saveFirstLogin(true)
                    fragment.requireActivity().saveEmail(fragment.email)

                    // The header reads the token back from storage rather than from the response,
                    // so it depends on saveToken above having written it under the "token" key.
                    fragment.loginViewModel.fetchUserInfoResponse(
                        "Bearer ${
                            fragment.requireContext().getToken()["token"]!!
                        }"
                    )
                } else {
                    (fragment.requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
                    // Login types other than "Google" and "Facebook" fall through without any
                    // sign-out.
                    when (fragment.requireActivity().getLoginType()) {
                        "Google" -> {
                            fragment.mGoogleSignInClient?.signOut()
                        }

                        "Facebook" -> {
                            fragment.disconnectFromFacebook()
                        }
                    }
                }
            }
        }
    }
}
