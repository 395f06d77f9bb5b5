/*
 * Processes the email and password login response. On success it stores credentials according to
 * the remember-me checkbox and saves the tokens and user id. It then asks the view model for the
 * user's profile with the saved token. On failure the first server error is shown as a toast
 * through MainActivity, and a null response is ignored.
 */
package ralroren.sytaro.ui.pages.account.login

import ralroren.sytaro.core.utils.getToken
import ralroren.sytaro.core.utils.saveEmail
import ralroren.sytaro.core.utils.saveFirstLogin
import ralroren.sytaro.core.utils.saveLogin
import ralroren.sytaro.core.utils.saveRefreshToken
import ralroren.sytaro.core.utils.saveToken
import ralroren.sytaro.core.utils.saveUserId
import ralroren.sytaro.data.response.login.LoginResponse
import ralroren.sytaro.databinding.FragmentLoginBinding
import ralroren.sytaro.ui.pages.mainactivity.MainActivity

internal suspend fun handleLoginResponse(
    binding: FragmentLoginBinding,
    fragment: LoginFragment,
    response: LoginResponse?
) {
    response?.let {
        if (it.hasError == false) {
            // When checked, the password is kept and the email is also saved on its own. When
            // unchecked, only the email is stored, with an empty password and a false flag.
            if (binding.checkRememberMe.isChecked) {
                fragment.requireActivity().saveLogin(
                    binding.loginEditTextEmail.text.toString(),
                    binding.loginEditTextPassword.text.toString(),
                    true,
                )

                fragment.requireActivity().saveFirstLogin(true)
                fragment.requireActivity().saveEmail(binding.loginEditTextEmail.text.toString())
            } else {
                fragment.requireActivity().saveLogin(
                    binding.loginEditTextEmail.text.toString(),
                    "",
                    false
                )

                fragment.requireActivity().saveFirstLogin(true)
            }

            // Each !! throws if result or the field is null, so a success response with no token
            // stops before the profile request.
            fragment.requireActivity().saveToken(it.result?.accessToken!!)
            fragment.requireActivity().saveRefreshToken(it.result?.refreshToken!!)
            fragment.requireActivity().saveUserId(it.result?.id!!)

            // The bearer header reads the token back from storage instead of from the response, so
            // saveToken must run first; a missing "token" entry throws.
            val bearerToken = "Bearer ${fragment.requireContext().getToken()["token"]!!}"
            fragment.loginViewModel.fetchUserInfoResponse(bearerToken)
        } else {
            (fragment.requireActivity() as MainActivity).showToast(it.errors?.firstOrNull())
        }
    }
}
