/*
 * Completes login once the user profile arrives. It saves the profile fields and user id on the
 * activity, records login events, posts a result to the previous screen and pops this one. It then
 * registers the email and id with the purchases SDK and requests customer info, which
 * LoginCustomerInfoCallback stores.
 */
package ralroren.sytaro.ui.pages.account.login

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.tortaren.dmpclient.DMP
import com.revenuecat.purchases.Purchases
import ralroren.sytaro.core.utils.saveUserId
import ralroren.sytaro.core.utils.saveUserInfo
import ralroren.sytaro.data.response.profile.UserProfileInfoResponse
import ralroren.sytaro.databinding.FragmentLoginBinding
import ralroren.sytaro.util.loginAndSignupEvent

internal suspend fun handleUserProfileResponse(
    fragment: LoginFragment,
    binding: FragmentLoginBinding,
    response: UserProfileInfoResponse?
) {
    response?.let {
        with(fragment.requireActivity()) {
            // Any missing profile field is stored as an empty string.
            saveUserInfo(response.result?.firstName ?: "",
                response.result?.lastName ?: "",
                response.result?.email ?: "",
                response.result?.id ?: ""
            )

            loginAndSignupEvent(response.result?.id?:"","login")
            saveUserId(response.result?.id ?: "")
            DMP.trackUser("loggedin", response.result?.id ?: "")
        }

        // The "fromLogin" result with fLogin set to true is posted before the pop.
        fragment.setFragmentResult("fromLogin", bundleOf(Pair("fLogin", true)))
        fragment.popBackStack()

        // If the fragment has no email yet, it takes the profile email, or the trimmed text field
        // when that is null.
        if(fragment.email.isNullOrEmpty()){
            fragment.email = it.result?.email?:binding.loginEditTextEmail.text.toString().trim()
        }

        Purchases.sharedInstance.setAttributes(mapOf("email" to fragment.email,"userID" to response.result?.id, "appName" to "E-Gazete"))
        Purchases.sharedInstance.setEmail(fragment.email)
        // The customer info request is made after the attributes and email are set, and its
        // callback writes to the fragment's activity.
        Purchases.sharedInstance.getCustomerInfo(LoginCustomerInfoCallback(fragment))
    }
}
