/*
 * Handles the reply to a check of whether a social-login user already exists. A new user goes to
 * the social sign-up screen with the fragment's identity fields. An existing user goes straight
 * into the fragment's social login flow.
 */
package ralroren.sytaro.ui.pages.account.login

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import ralroren.sytaro.R
import ralroren.sytaro.core.utils.getLoginType
import ralroren.sytaro.data.response.login.CheckUserResponse

internal suspend fun handleCheckUserResponse(
    fragment: LoginFragment,
    response: CheckUserResponse?
) {
    // A null response, or one whose hasError is null or true, does nothing.
    response?.let {
        if (it.hasError == false) {
            // A null result or a null or false isNewUser falls to the existing-user branch.
            if (it.result?.isNewUser==true) {
                val loginType = fragment.requireActivity().getLoginType()

                // The type argument is 1 only when the stored login type equals "Google"; any
                // other value, including null, gives 2.
                fragment.findNavController().navigate(
                    R.id.signUpWithSocialFragment,
                    bundleOf(
                        "type" to if (loginType == "Google") 1 else 2,
                        "email" to fragment.email,
                        "name" to fragment.name,
                        "surname" to fragment.surname,
                        "providerKey" to fragment.providerKey
                    )
                )
            } else {
                fragment.socialLoginFlow(
                    fragment.name,
                    fragment.surname,
                    fragment.email,
                    fragment.provider,
                    fragment.providerKey,
                )
            }
        }
    }
}
