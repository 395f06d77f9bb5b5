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
            if (binding.checkRememberMe.isChecked) {
                saveLogin(
                    fragment.requireActivity(),
                    binding.loginEditTextEmail.text.toString(),
                    binding.loginEditTextPassword.text.toString(),
                    true,
                )

                saveFirstLogin(fragment.requireActivity(), true)
                saveEmail(fragment.requireActivity(), binding.loginEditTextEmail.text.toString())
            } else {
                saveLogin(
                    fragment.requireActivity(),
                    binding.loginEditTextEmail.text.toString(),
                    "",
                    false
                )

                saveFirstLogin(fragment.requireActivity(), true)
            }

            saveToken(fragment.requireActivity(), it.result?.accessToken!!)
            saveRefreshToken(fragment.requireActivity(), it.result?.refreshToken!!)
            saveUserId(fragment.requireActivity(), it.result?.id!!)

            val bearerToken = "Bearer ${getToken(fragment.requireContext())["token"]!!}"
            fragment.loginViewModel.fetchUserInfoResponse(bearerToken)
        } else {
            (fragment.requireActivity() as MainActivity).showToast(it.errors!![0])
        }
    }
}
